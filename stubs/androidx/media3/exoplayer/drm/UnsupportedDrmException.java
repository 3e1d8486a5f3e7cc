/* Stand-in for media3's UnsupportedDrmException. */
package androidx.media3.exoplayer.drm;

public final class UnsupportedDrmException extends Exception {
      /**
       * media3 also requires an int reason.
       */
      public UnsupportedDrmException(Exception cause) {
            super(cause);
      }
}

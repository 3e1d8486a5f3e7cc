/* Stand-in for media3's FrameworkMediaDrm: an ExoMediaDrm over the platform's MediaDrm. */
package androidx.media3.exoplayer.drm;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import java.util.UUID;

public final class FrameworkMediaDrm implements ExoMediaDrm {
      public final MediaDrm mediaDrm;

      /**
       * This constructor is public here; media3 keeps it private behind the static newInstance.
       */
      public FrameworkMediaDrm(UUID uuid) throws UnsupportedSchemeException {
            if (!MediaDrm.isCryptoSchemeSupported(uuid)) {
                  throw new UnsupportedSchemeException("Unsupported scheme: " + uuid);
            }
            this.mediaDrm = new MediaDrm(uuid);
      }
}

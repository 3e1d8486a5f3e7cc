/* Stand-in for media3's LoudnessCodecController, with only its listener type. */
package androidx.media3.exoplayer.mediacodec;

public final class LoudnessCodecController {
      public interface LoudnessParameterUpdateListener {
      }
}

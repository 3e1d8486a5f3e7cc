/* Plain stand-in for media3's MediaCodecRenderer (a renderer is not rebuilt): it has no source, so S reads nothing. */
package androidx.media3.exoplayer.mediacodec;

import androidx.media3.exoplayer.FormatHolder;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public class MediaCodecRenderer {
      public final AtomicReference N0 = new AtomicReference();
      public final ByteBuffer H0 = ByteBuffer.allocate(0);

      // Reads from the source into the buffer; answers -3, nothing read.
      public int S(FormatHolder formatHolder, Object buffer, int flags) {
            return -3;
      }
}

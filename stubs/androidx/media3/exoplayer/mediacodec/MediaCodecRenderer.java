/* Plain stand-in for media3's MediaCodecRenderer (a renderer is not rebuilt): it has no source, so readSource reads nothing. */
package androidx.media3.exoplayer.mediacodec;

import androidx.media3.exoplayer.FormatHolder;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public class MediaCodecRenderer {
      public final AtomicInteger readDataResultHolder = new AtomicInteger();
      public final ByteBuffer buffer = ByteBuffer.allocate(0);

      // Reads from the source into the buffer; answers -3, nothing read.
      public int readSource(FormatHolder formatHolder, Object buffer, int flags) {
            return -3;
      }
}

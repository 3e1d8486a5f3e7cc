/* Stand-in for media3's VideoRendererEventListener and its EventDispatcher. */
package androidx.media3.exoplayer.video;

import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.CodecParameters;

public interface VideoRendererEventListener {
      void onVideoCodecParametersChanged(CodecParameters codecParameters);

      void onVideoSizeChanged(VideoSize videoSize);

      final class EventDispatcher {
            public final VideoRendererEventListener listener;

            /**
             * media3's constructor also takes a Handler; this one does not.
             */
            public EventDispatcher(VideoRendererEventListener listener) {
                  this.listener = listener;
            }
      }
}

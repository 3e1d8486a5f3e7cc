/* Stand-in for media3's VideoSink, with only its Listener. */
package androidx.media3.exoplayer.video;

import androidx.media3.common.VideoSize;

public interface VideoSink {
      interface Listener {
            void onVideoSizeChanged(VideoSize videoSize);
      }
}

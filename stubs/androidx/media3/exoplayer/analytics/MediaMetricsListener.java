/* Stand-in for media3's MediaMetricsListener: the host's PlaybackSession that metrics go to. */
package androidx.media3.exoplayer.analytics;

import android.media.metrics.PlaybackSession;

public final class MediaMetricsListener {
      public final PlaybackSession playbackSession;

      public MediaMetricsListener(PlaybackSession playbackSession) {
            this.playbackSession = playbackSession;
      }
}

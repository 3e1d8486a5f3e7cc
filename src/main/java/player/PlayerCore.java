/* The player's state: its listeners, analytics and current video format. */
package player;

import analytics.AnalyticsDispatcher;

import androidx.media3.common.util.ListenerSet;

public final class PlayerCore {
      public final ListenerSet listeners = new ListenerSet();
      public final AnalyticsDispatcher analytics = new AnalyticsDispatcher();
      public TrackFormat videoFormat;
}

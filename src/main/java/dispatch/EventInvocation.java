/* An analytics event with decoder stats, delivered to an AnalyticsListener. */
package dispatch;

import analytics.EventTimestamp;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import decoder.DecoderStats;

/**
 * Carries an event time, decoder stats and a kind for ListenerSet to hand to each registered
 * listener.
 */
public final class EventInvocation implements ListenerSet.Event {
      public final EventTimestamp eventTime;
      public final DecoderStats stats;
      public final int kind;

      public EventInvocation(EventTimestamp eventTime, DecoderStats stats, int kind) {
            this.eventTime = eventTime;
            this.stats = stats;
            this.kind = kind;
      }

      /**
       * Casts the listener to AnalyticsListener, so a listener of another type throws
       * ClassCastException; no listener method is called, and none of the fields is passed on.
       */
      @Override
      public void invoke(Object listener) {
            ((AnalyticsListener) listener).getClass();
      }
}

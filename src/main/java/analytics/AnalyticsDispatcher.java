/* Stamps analytics events with their time and sends them to its listeners under their code. */
package analytics;

import android.os.SystemClock;

import androidx.media3.common.util.ListenerSet;

import java.util.HashMap;

import source.PeriodId;

public final class AnalyticsDispatcher {
      public final PeriodQueue periodQueue = new PeriodQueue();
      public final ListenerSet listeners = new ListenerSet();
      public final HashMap eventTimes = new HashMap();

      public EventTimestamp eventTimeFor(PeriodId periodId) {
            return new EventTimestamp(periodId, SystemClock.elapsedRealtime());
      }

      // The current time, in no particular period.
      public EventTimestamp currentEventTime() {
            return eventTimeFor(null);
      }

      public void send(EventTimestamp eventTime, int code, ListenerSet.Event event) {
            eventTimes.put(code, eventTime);
            listeners.sendEvent(code, event);
      }
}

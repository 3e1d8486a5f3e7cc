/* When an analytics event happened, and in which period. */
package analytics;

import source.PeriodId;

public final class EventTimestamp {
      public final PeriodId periodId;
      public final long realtimeMs;

      public EventTimestamp(PeriodId periodId, long realtimeMs) {
            this.periodId = periodId;
            this.realtimeMs = realtimeMs;
      }
}

/* The queue of media periods; the one being read is the reading period. */
package analytics;

import source.PeriodId;

public final class PeriodQueue {
      public PeriodId readingPeriodId;
}

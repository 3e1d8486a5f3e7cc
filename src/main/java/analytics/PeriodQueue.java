/* The queue of media periods; the one being read is the reading period. */
package analytics;

public final class PeriodQueue {
      public Object readingPeriodId;
}

/* Identifies a media period. */
package source;

public class PeriodId {
}

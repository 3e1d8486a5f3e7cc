/* Stand-in for media3's Util: its time conversions. */
package androidx.media3.common.util;

public final class Util {
      // Milliseconds to microseconds.
      public static long g0(long timeMs) {
            return timeMs * 1000;
      }

      // Microseconds to milliseconds.
      public static long Q(long timeUs) {
            return timeUs / 1000;
      }
}

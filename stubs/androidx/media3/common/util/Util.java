/* Stand-in for media3's Util: the SDK level and time conversions. */
package androidx.media3.common.util;

import android.os.Build;

public final class Util {
      public static final int SDK_INT = Build.VERSION.SDK_INT;

      // Milliseconds to microseconds.
      public static long g0(long timeMs) {
            return timeMs * 1000;
      }

      // Microseconds to milliseconds.
      public static long Q(long timeUs) {
            return timeUs / 1000;
      }
}

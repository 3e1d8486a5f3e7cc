/* Facts about the device. */
package media;

import android.os.Build;

public final class DeviceInfo {
      public static int sdkInt = Build.VERSION.SDK_INT;
}

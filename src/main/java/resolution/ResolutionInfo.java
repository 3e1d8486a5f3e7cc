/* A camera's chosen resolution. */
package resolution;

import android.util.Size;

public final class ResolutionInfo {
      /**
       * Its width and height become the first two values of the initialized event, for example 640
       * and 480.
       */
      public final Size previewSize;

      public ResolutionInfo(Size previewSize) {
            this.previewSize = previewSize;
      }
}

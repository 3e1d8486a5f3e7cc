/* Takes bitmaps to export. */
package export;

import android.graphics.Bitmap;

public interface BitmapSink {
      void queueBitmap(Bitmap bitmap);
}

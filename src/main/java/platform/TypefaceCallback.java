/* Receives a loaded typeface. */
package platform;

import android.graphics.Typeface;

public interface TypefaceCallback {
      void onTypeface(Typeface typeface);
}

/* Asks a question of a view. */
package views;

import android.view.View;

public interface ViewPredicate {
      boolean isFocused(View view);
}

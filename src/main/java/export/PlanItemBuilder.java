/* Builds a plan item. */
package export;

import androidx.media3.common.MediaItem;

public final class PlanItemBuilder {
      public MediaItem mediaItem;
}

/* One media item of a plan sequence. */
package export;

import androidx.media3.common.MediaItem;

public final class PlanItem {
      public final MediaItem mediaItem;

      public PlanItem(PlanItemBuilder builder) {
            this.mediaItem = builder.mediaItem;
      }

      /**
       * Copies only the media item into a new builder, so changing the builder leaves this item
       * untouched.
       */
      public PlanItemBuilder toBuilder() {
            PlanItemBuilder builder = new PlanItemBuilder();
            builder.mediaItem = mediaItem;
            return builder;
      }
}

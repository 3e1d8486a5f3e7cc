/* Trims a plan: its first item is clipped to the given bounds, the rest stays; the track info and flags go unused. */
package export;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;

import java.util.ArrayList;

public final class PlanTrimmer {
      /**
       * Needs at least one sequence with at least one item; an empty plan or sequence makes get(0)
       * throw IndexOutOfBoundsException.
       */
      public static ExportPlan trim(ExportPlan plan, long startUs, long endUs, Object trackInfo, boolean first, boolean second) {
            PlanSequence sequence = (PlanSequence) plan.sequences.get(0);
            // Works on copies of the item and sequence lists, so the input plan keeps its original
            // clipping; the resume test checks that the session plan still starts at 2000 us.
            ArrayList items = new ArrayList(sequence.items);
            PlanItem item = (PlanItem) items.get(0);
            MediaItem mediaItem = item.mediaItem;
            MediaItem.ClippingConfiguration.Builder clippingBuilder = mediaItem.clippingConfiguration.buildUpon();
            // The start is set in both units; usToMs divides by 1000, so 5000 us gives 5 ms, as
            // the resume test asserts.
            clippingBuilder.startPositionMs = Util.usToMs(startUs);
            clippingBuilder.startPositionUs = startUs;
            // The end replaces the old one outright, so a resume at 5000 on a 2000 to 9000 clip
            // becomes 5000 to 9000.
            clippingBuilder.endPositionUs = endUs;
            MediaItem.Builder mediaItemBuilder = mediaItem.buildUpon();
            mediaItemBuilder.clippingConfiguration = clippingBuilder;
            PlanItemBuilder itemBuilder = item.toBuilder();
            itemBuilder.mediaItem = mediaItemBuilder.build();
            // Only the first item is replaced; every later item is carried over as the same
            // object.
            items.set(0, new PlanItem(itemBuilder));
            PlanSequenceBuilder sequenceBuilder = new PlanSequenceBuilder(sequence.trackTypes);
            sequenceBuilder.items.addAll(items);
            ArrayList sequences = new ArrayList(plan.sequences);
            sequences.set(0, new PlanSequence(sequenceBuilder));
            return new ExportPlan(sequences);
      }
}

/* A sequence of plan items for a set of track types. */
package export;

import collect.ArrayBackedList;

import java.util.Set;

public final class PlanSequence {
      public final Set trackTypes;
      public final ArrayBackedList items;

      public PlanSequence(PlanSequenceBuilder builder) {
            this.trackTypes = builder.trackTypes;
            this.items = new ArrayBackedList(builder.items.toArray());
      }
}

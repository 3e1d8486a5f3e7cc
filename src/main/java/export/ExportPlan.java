/* What an export produces: its sequences of items. */
package export;

import collect.ArrayBackedList;
import collect.FixedList;

import java.util.List;

public final class ExportPlan {
      /**
       * Always an ArrayBackedList copy of the list given, so later changes to that list do not
       * reach the plan.
       */
      public FixedList sequences;

      public ExportPlan(List sequences) {
            setSequences(sequences);
      }

      /**
       * toBuilder and build both return a new plan over a fresh copy of the current sequences.
       */
      public ExportPlan toBuilder() {
            return new ExportPlan(sequences);
      }

      public void setSequences(List sequences) {
            this.sequences = new ArrayBackedList(sequences.toArray());
      }

      public ExportPlan build() {
            return new ExportPlan(sequences);
      }
}

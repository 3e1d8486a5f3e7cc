/* Builds a plan sequence. */
package export;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class PlanSequenceBuilder {
      public final Set trackTypes;
      /**
       * Callers add to this list directly; PlanSequence copies it into an array when built, so
       * later adds do not affect it.
       */
      public final List items = new ArrayList();

      public PlanSequenceBuilder(Set trackTypes) {
            this.trackTypes = trackTypes;
      }
}

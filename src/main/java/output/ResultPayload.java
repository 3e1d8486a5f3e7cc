/* A result's values, converted to the list that a result callback sends back. */
package output;

import java.util.ArrayList;
import java.util.Arrays;

public final class ResultPayload {
      private final Object[] values;

      public ResultPayload(Object... values) {
            this.values = values;
      }

      public Object toResult() {
            return new ArrayList(Arrays.asList(values));
      }
}

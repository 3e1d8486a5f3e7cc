/* Gathers an export's result: its inputs, names and status. */
package export;

import java.util.ArrayList;
import java.util.List;

public final class ResultBuilder {
      public final List inputs = new ArrayList();
      public String firstName;
      public String secondName;
      public int status;
}

/* A request answered with a list. */
package requests;

import platform.ResultCallback;

public final class ListRequest {
      public final ResultCallback result;

      public ListRequest(ResultCallback result) {
            this.result = result;
      }
}

/* Shared results. */
package futures;

import java.util.concurrent.CompletableFuture;

public final class Results {
      // One already completed result with no value.
      public static final CompletableFuture EMPTY = CompletableFuture.completedFuture(null);
}

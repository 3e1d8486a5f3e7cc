/* A group of items. */
package groups;

import java.util.Collection;

public final class ItemGroup {
      public final Collection items;

      public ItemGroup(Collection items) {
            // Stores the collection as given, without copying it.
            this.items = items;
      }
}

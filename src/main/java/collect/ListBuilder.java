/* Gathers elements into a fixed list. */
package collect;

import java.util.ArrayList;

public final class ListBuilder {
      private final ArrayList elements = new ArrayList();

      public void add(Object element) {
            elements.add(element);
      }

      public ArrayBackedList build() {
            // toArray copies the current elements, so adds after build leave the returned list
            // unchanged.
            return new ArrayBackedList(elements.toArray());
      }
}

/* A set of exactly one element. */
package collect;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class SingletonSet extends AbstractSet {
      private final Object element;

      public SingletonSet(Object element) {
            this.element = element;
      }

      @Override
      public Iterator iterator() {
            // Builds a fresh one-element set on each call; its iterator's remove throws
            // UnsupportedOperationException.
            return Collections.singleton(element).iterator();
      }

      @Override
      public int size() {
            // Always one, even when the element is null.
            return 1;
      }
}

/* A fixed list over an array. */
package collect;

public final class ArrayBackedList extends FixedList {
      public final int length;
      /**
       * Kept by reference, not copied, so later writes to the passed array show through get.
       */
      private final Object[] elements;

      public ArrayBackedList(Object[] elements) {
            this.elements = elements;
            this.length = elements.length;
      }

      @Override
      public Object get(int index) {
            // An index outside 0 to length-1 throws from the array access.
            return elements[index];
      }

      @Override
      public int size() {
            return length;
      }
}

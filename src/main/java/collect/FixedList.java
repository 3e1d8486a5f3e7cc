/* A list whose size is fixed when it is made. */
package collect;

import java.util.AbstractList;

public abstract class FixedList extends AbstractList {
      public static FixedList ofSingle(Object element) {
            return new ArrayBackedList(new Object[] {element});
      }
}

/* A map that keeps insertion order and, unless allowed, refuses null values. */
package internal;

import java.util.LinkedHashMap;

public final class OrderedTreeMap extends LinkedHashMap {
      public final boolean allowNullValues;

      public OrderedTreeMap(boolean allowNullValues) {
            this.allowNullValues = allowNullValues;
      }

      @Override
      public Object put(Object key, Object value) {
            if (value == null && !allowNullValues) {
                  throw new NullPointerException("value == null");
            }
            return super.put(key, value);
      }
}

/* A pair of values. */
package channels;

/**
 * InitializedEventTask reads first as the transport and second as the channel-name suffix.
 */
public final class ValueHolder {
      public final Object first;
      public final Object second;

      public ValueHolder(Object first, Object second) {
            this.first = first;
            this.second = second;
      }
}

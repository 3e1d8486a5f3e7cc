/* Receives the events of a stream. */
package transport;

public interface EventSink {
      void success(Object event);
}

/* Bridges a stream's events to its sink while active. */
package stream;

import transport.EventSink;

public final class StreamBridge {
      public final boolean active;
      public final EventSink eventSink;

      public StreamBridge(boolean active, EventSink eventSink) {
            this.active = active;
            this.eventSink = eventSink;
      }
}

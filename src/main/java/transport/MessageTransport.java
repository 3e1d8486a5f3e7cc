/* Carries encoded messages to the host engine; the engine implements it. */
package transport;

import java.nio.ByteBuffer;
import java.util.function.Consumer;

public interface MessageTransport {
      void send(String channel, ByteBuffer message, Consumer<ByteBuffer> reply);
}

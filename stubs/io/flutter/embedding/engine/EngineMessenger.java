/* Stand-in for the host engine's message transport: each message goes to the handler set for its channel, whose answer goes back; with no handler the answer is null. */
package io.flutter.embedding.engine;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.UnaryOperator;

import transport.MessageTransport;

public final class EngineMessenger implements MessageTransport {
      private final HashMap<String, UnaryOperator<ByteBuffer>> handlers = new HashMap<>();

      public void setHandler(String channel, UnaryOperator<ByteBuffer> handler) {
            handlers.put(channel, handler);
      }

      @Override
      public void send(String channel, ByteBuffer message, Consumer<ByteBuffer> reply) {
            UnaryOperator<ByteBuffer> handler = handlers.get(channel);
            reply.accept(handler == null ? null : handler.apply(message));
      }
}

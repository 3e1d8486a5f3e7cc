/* A named channel that sends codec-encoded messages over a transport and decodes the answer. */
package channels;

import io.flutter.plugins.camera.A_2;

import reply.ChannelReply;

import transport.MessageTransport;

/**
 * Each send carries one message on the full channel name; for camera events that name ends in the
 * camera's suffix.
 */
public final class MessageChannel {
      public final MessageTransport transport;
      public final String name;
      public final A_2 codec;
      public final Object taskQueue;
      public final int kind;

      public MessageChannel(MessageTransport transport, String name, A_2 codec, Object taskQueue, int kind) {
            this.transport = transport;
            this.name = name;
            this.codec = codec;
            this.taskQueue = taskQueue;
            this.kind = kind;
      }

      /**
       * The same codec encodes the outgoing message and decodes the transport's answer, so the
       * reply receives a decoded value, which ChannelReply expects to be a List.
       */
      public void send(Object message, ChannelReply reply) {
            transport.send(name, codec.encodeMessage(message), answer -> reply.reply(codec.decodeMessage(answer)));
      }
}

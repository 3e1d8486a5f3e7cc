/* Holds the transport that global events are sent on. */
package holders;

import transport.MessageTransport;

public final class MessengerHolder {
      public final MessageTransport messenger;

      public MessengerHolder(MessageTransport messenger) {
            this.messenger = messenger;
      }
}

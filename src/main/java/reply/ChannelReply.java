/* Turns a channel's decoded answer into a success or an error for its handler. */
package reply;

import handlers.ReplyHandler;

import java.util.List;

public final class ChannelReply {
      public final ReplyHandler handler;
      public final String channelName;
      public final int kind;

      public ChannelReply(ReplyHandler handler, String channelName, int kind) {
            this.handler = handler;
            this.channelName = channelName;
            this.kind = kind;
      }

      public void reply(Object answer) {
            // A non-list answer, such as the one that comes back when nothing listens on the
            // channel, is reported as a connection error naming the channel.
            if (!(answer instanceof List)) {
                  handler.error("channel-error", "Unable to establish connection on channel: '" + channelName + "'.", "");
                  return;
            }
            List list = (List) answer;
            // More than one element is read as code, message and details; for example, an answer
            // of [code, failed, null] makes ReplyHandler log "code: failed null".
            if (list.size() > 1) {
                  handler.error((String) list.get(0), (String) list.get(1), list.get(2));
            } else {
                  // A single element is the success value, and an empty list gives success(null).
                  handler.success(list.isEmpty() ? null : list.get(0));
            }
      }
}

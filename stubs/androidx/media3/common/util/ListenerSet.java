/* Stand-in for media3's ListenerSet: sends each event to every listener added. */
package androidx.media3.common.util;

import java.util.ArrayList;

public final class ListenerSet {
      private final ArrayList listeners = new ArrayList();

      public void add(Object listener) {
            listeners.add(listener);
      }

      public void sendEvent(int eventFlag, Event event) {
            for (Object listener : listeners) {
                  event.invoke(listener);
            }
      }

      public interface Event {
            void invoke(Object listener);
      }
}

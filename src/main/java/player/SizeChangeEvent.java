/* Tells a player listener, a Consumer, the new frame size. */
package player;

import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import video.FrameSize;

public final class SizeChangeEvent implements ListenerSet.Event {
      public final FrameSize size;

      public SizeChangeEvent(FrameSize size) {
            this.size = size;
      }

      @Override
      public void invoke(Object listener) {
            ((Consumer) listener).accept(size);
      }
}

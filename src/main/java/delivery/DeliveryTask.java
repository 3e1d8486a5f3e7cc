/* Delivers one output frame through its relay. */
package delivery;

import export.FrameRelay;
import export.OutputFrame;

public final class DeliveryTask {
      public final FrameRelay relay;
      public final OutputFrame frame;

      public DeliveryTask(FrameRelay relay, OutputFrame frame) {
            this.relay = relay;
            this.frame = frame;
      }
}

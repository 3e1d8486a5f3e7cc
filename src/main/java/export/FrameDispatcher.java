/* Queues delivery tasks in priority order, lower first; equal priorities keep their order. */
package export;

import delivery.DeliveryTask;

import java.util.ArrayList;

public final class FrameDispatcher {
      public final ArrayList tasks = new ArrayList();
      private final ArrayList priorities = new ArrayList();

      public void enqueue(int priority, DeliveryTask task) {
            int i = 0;
            while (i < priorities.size() && (Integer) priorities.get(i) <= priority) {
                  i++;
            }
            priorities.add(i, priority);
            tasks.add(i, task);
      }
}

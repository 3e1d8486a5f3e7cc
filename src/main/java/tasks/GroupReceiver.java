/* Receives a gathered item group for its target. */
package tasks;

public class GroupReceiver {
      public final GroupTarget target;

      public GroupReceiver(GroupTarget target) {
            this.target = target;
      }
}

/* Told when a tracked task finishes. */
package work;

public interface WorkTracker {
      void onTaskFinished();
}

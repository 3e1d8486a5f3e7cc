/* The target that a gathered item group is meant for. */
package tasks;

public class GroupTarget {
}

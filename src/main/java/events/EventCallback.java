/* Marks a callback for library events. */
package events;

public interface EventCallback {
}

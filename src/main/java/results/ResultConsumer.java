/* Takes a produced result. */
package results;

public interface ResultConsumer {
      void accept(Object result);
}

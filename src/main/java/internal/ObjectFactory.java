/* Makes a new object on each call. */
package internal;

public interface ObjectFactory {
      Object get();
}

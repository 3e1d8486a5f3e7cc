/* Precondition checks that throw when a condition is false. */
package checks;

public final class Checks {
      public static void checkArgument(boolean condition) {
            if (!condition) {
                  throw new IllegalArgumentException();
            }
      }

      public static void checkState(boolean condition) {
            if (!condition) {
                  throw new IllegalStateException();
            }
      }
}

/* A camera's autofocus setting. */
package autofocus;

/**
 * Holds one autofocus mode; the test's camera stores it under AUTO_FOCUS.
 */
public final class AutoFocusSetting {
      public final AutoFocusMode value;

      public AutoFocusSetting(AutoFocusMode value) {
            this.value = value;
      }
}

/* Whether focus is automatic or locked. */
package autofocus;

public enum AutoFocusMode {
      AUTO,
      LOCKED
}

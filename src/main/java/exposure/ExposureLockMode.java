/* Whether exposure is automatic or locked. */
package exposure;

public enum ExposureLockMode {
      AUTO,
      LOCKED
}

/* A camera's exposure-lock setting. */
package exposure;

public final class ExposureLockSetting {
      public final ExposureLockMode value;

      /**
       * Holds one exposure-lock mode; the test's camera stores it under EXPOSURE_LOCK.
       */
      public ExposureLockSetting(ExposureLockMode value) {
            this.value = value;
      }
}

/* A platform call's result: a success value or an error. */
package platform;

public interface ResultCallback {
      void success(Object result);

      void error(String code, String message, Object details);
}

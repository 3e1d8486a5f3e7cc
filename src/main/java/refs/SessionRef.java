/* A reference to a session. */
package refs;

public final class SessionRef {
      public final Object session;

      public SessionRef(Object session) {
            this.session = session;
      }
}

/* A reference to a session. */
package refs;

import export.ExportSession;

public final class SessionRef {
      public final ExportSession session;

      public SessionRef(ExportSession session) {
            this.session = session;
      }
}

/* A finished export step: its session and the names it reports (details.c and details.d). */
package export;

import androidx.lifecycle.b0_2;

import refs.SessionRef;

public final class ExportCompletion {
      public final SessionRef sessionRef;
      public final b0_2 details;

      public ExportCompletion(SessionRef sessionRef, b0_2 details) {
            this.sessionRef = sessionRef;
            this.details = details;
      }
}

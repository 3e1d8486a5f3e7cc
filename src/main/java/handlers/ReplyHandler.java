/* Takes the answer to a sent message; an error is logged. */
package handlers;

import android.util.Log;

import platform.ResultCallback;

public final class ReplyHandler implements ResultCallback {
      public final int kind;

      public ReplyHandler(int kind) {
            this.kind = kind;
      }

      @Override
      public void success(Object result) {
      }

      @Override
      public void error(String code, String message, Object details) {
            Log.e("ReplyHandler", code + ": " + message + " " + details);
      }
}

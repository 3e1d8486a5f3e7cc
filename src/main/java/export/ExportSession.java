/* An export run through its stages, with its plan, result and active processing stage. */
package export;

public final class ExportSession {
      public final ResultBuilder resultBuilder;
      public final ExportPlan plan;
      public final Object outputTarget;
      public Exception pendingError;
      public int stage;
      public ProcessingStage activeStage;
      public ResumeState resumeState;
      public boolean finished;

      public ExportSession(ResultBuilder resultBuilder, ExportPlan plan, Object outputTarget) {
            this.resultBuilder = resultBuilder;
            this.plan = plan;
            this.outputTarget = outputTarget;
      }

      /**
       * Makes the given stage active and points it at the plan, output and offset; it changes
       * neither the stage's state field nor this session's plan, so a trimmed plan reaches only
       * the stage.
       */
      public void startStage(ExportPlan plan, ProcessingStage stage, Object outputTarget, long offsetUs) {
            activeStage = stage;
            stage.plan = plan;
            stage.outputTarget = outputTarget;
            stage.offsetUs = offsetUs;
      }

      /**
       * Static: clears the active stage and marks the session finished; pendingError, resumeState
       * and status are left as they are.
       */
      public static void finish(ExportSession session) {
            session.activeStage = null;
            session.finished = true;
      }
}

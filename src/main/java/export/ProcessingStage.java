/* An export's processing stage: state 1 is created, 2 started; then the plan, output and offset it runs on. */
package export;

public final class ProcessingStage {
      public int state = 1;
      public ExportPlan plan;
      public Object outputTarget;
      public long offsetUs;
}

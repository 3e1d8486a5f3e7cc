/* Relays output frames through its dispatcher. */
package export;

public final class FrameRelay {
      public final FrameDispatcher dispatcher = new FrameDispatcher();
}

/* Produces a frame on demand. */
package media;

public interface FrameSource {
      Object produce();
}

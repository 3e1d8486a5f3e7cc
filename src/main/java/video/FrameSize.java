/* The size of a video frame. */
package video;

public class FrameSize {
}

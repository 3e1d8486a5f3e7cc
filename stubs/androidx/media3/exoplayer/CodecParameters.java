/* Stand-in for media3's CodecParameters. */
package androidx.media3.exoplayer;

public class CodecParameters {
}

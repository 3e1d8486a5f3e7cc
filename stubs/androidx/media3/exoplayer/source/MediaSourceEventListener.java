/* Stand-in for media3's MediaSourceEventListener. */
package androidx.media3.exoplayer.source;

public interface MediaSourceEventListener {
}

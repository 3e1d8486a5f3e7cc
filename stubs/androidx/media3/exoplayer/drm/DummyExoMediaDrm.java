/* Stand-in for media3's DummyExoMediaDrm, the no-op DRM. */
package androidx.media3.exoplayer.drm;

public final class DummyExoMediaDrm implements ExoMediaDrm {
}

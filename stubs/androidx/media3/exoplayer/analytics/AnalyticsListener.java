/* Stand-in for media3's AnalyticsListener. */
package androidx.media3.exoplayer.analytics;

public interface AnalyticsListener {
}

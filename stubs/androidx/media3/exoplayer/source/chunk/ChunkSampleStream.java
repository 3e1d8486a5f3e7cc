/* Stand-in for media3's ChunkSampleStream, with its primary track type. */
package androidx.media3.exoplayer.source.chunk;

public final class ChunkSampleStream {
      public final int primaryTrackType;

      public ChunkSampleStream(int primaryTrackType) {
            this.primaryTrackType = primaryTrackType;
      }
}

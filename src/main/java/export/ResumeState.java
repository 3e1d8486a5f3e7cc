/* Where an interrupted export resumes, and the track info it had. */
package export;

public final class ResumeState {
      public final long positionUs;
      public final Object trackInfo;

      public ResumeState(long positionUs, Object trackInfo) {
            this.positionUs = positionUs;
            this.trackInfo = trackInfo;
      }
}

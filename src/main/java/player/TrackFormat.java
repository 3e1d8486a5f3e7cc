/* A track's media format. */
package player;

public class TrackFormat {
}

/* Bridges renderer events to the player. */
package player;

public final class PlayerEventBridge {
      public final PlayerCore player;

      public PlayerEventBridge(PlayerCore player) {
            this.player = player;
      }
}

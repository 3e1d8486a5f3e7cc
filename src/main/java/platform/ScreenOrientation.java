/* The device orientations that the platform reports. */
package platform;

public enum ScreenOrientation {
      PORTRAIT_UP,
      PORTRAIT_DOWN,
      LANDSCAPE_LEFT,
      LANDSCAPE_RIGHT
}

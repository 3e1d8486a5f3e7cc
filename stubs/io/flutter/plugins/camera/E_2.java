/* Stand-in for the camera plugin's device orientation enum (E_2). */
package io.flutter.plugins.camera;

public enum E_2 {
      PORTRAIT_UP,
      PORTRAIT_DOWN,
      LANDSCAPE_LEFT,
      LANDSCAPE_RIGHT
}

/* Stand-in for one of the camera plugin's result callbacks (N_2). */
package io.flutter.plugins.camera;

public interface N_2 {
      void success(Object result);
}

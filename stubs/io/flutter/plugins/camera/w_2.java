/* Stand-in for one of the camera plugin's result callbacks (w_2). */
package io.flutter.plugins.camera;

public interface w_2 {
      void success(Object result);
}

/* Stand-in for the camera plugin's holder of a camera (d_2). */
package io.flutter.plugins.camera;

public final class d_2 {
      public final j_2 b;

      public d_2(j_2 b) {
            this.b = b;
      }
}

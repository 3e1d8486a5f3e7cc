/* Stand-in for the camera plugin's camera (j_2): its messenger and its features. */
package io.flutter.plugins.camera;

import android.hardware.camera2.CameraCharacteristics;

import androidx.lifecycle.b0_2;

import java.util.HashMap;
import java.util.Map;

public final class j_2 {
      public final b0_2 Z;
      public final Features a;

      public j_2(b0_2 messenger, CameraCharacteristics characteristics) {
            this.Z = messenger;
            this.a = new Features(new Feature(new Properties(characteristics)));
      }

      // The settings by name ("EXPOSURE_LOCK", "AUTO_FOCUS") and the exposure- and focus-point features.
      public static final class Features {
            public final Map a = new HashMap();
            private final Feature pointFeature;

            Features(Feature pointFeature) {
                  this.pointFeature = pointFeature;
            }

            public Feature b() {
                  return pointFeature;
            }

            public Feature c() {
                  return pointFeature;
            }
      }

      public static final class Feature {
            public final Properties a;

            Feature(Properties a) {
                  this.a = a;
            }
      }

      // The camera's properties: b is its CameraCharacteristics.
      public static final class Properties {
            public final CameraCharacteristics b;

            Properties(CameraCharacteristics b) {
                  this.b = b;
            }
      }
}

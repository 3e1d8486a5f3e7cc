/* Stand-in for media3's ExoMediaDrm and its Provider. */
package androidx.media3.exoplayer.drm;

import java.util.UUID;

public interface ExoMediaDrm {
      interface Provider {
            ExoMediaDrm acquireExoMediaDrm(UUID uuid);
      }
}

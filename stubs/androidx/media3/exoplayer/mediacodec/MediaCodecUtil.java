/* Stand-in for media3's MediaCodecUtil: asks the platform's MediaCodecList for decoders. */
package androidx.media3.exoplayer.mediacodec;

import android.media.MediaCodecInfo;
import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.List;

public final class MediaCodecUtil {
      // The decoders for mimeType; secure and tunneling ask for decoders with those features.
      public static List getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws DecoderQueryException {
            // Unlike media3, which caches its results and returns its own MediaCodecInfo wrappers,
            // this stub queries the platform codec list on every call and returns
            // android.media.MediaCodecInfo objects.
            ArrayList decoders = new ArrayList();
            try {
                  for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                        if (info.isEncoder()) {
                              continue;
                        }
                        for (String type : info.getSupportedTypes()) {
                              if (!type.equalsIgnoreCase(mimeType)) {
                                    continue;
                              }
                              CodecCapabilities capabilities = info.getCapabilitiesForType(type);
                              if ((!secure || capabilities.isFeatureSupported(CodecCapabilities.FEATURE_SecurePlayback)) && (!tunneling || capabilities.isFeatureSupported(CodecCapabilities.FEATURE_TunneledPlayback))) {
                                    decoders.add(info);
                              }
                        }
                  }
            } catch (RuntimeException e) {
                  throw new DecoderQueryException(e);
            }
            return decoders;
      }

      public static final class DecoderQueryException extends Exception {
            public DecoderQueryException(Throwable cause) {
                  super(cause);
            }
      }
}

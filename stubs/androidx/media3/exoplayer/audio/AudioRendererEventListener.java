/* Stand-in for media3's AudioRendererEventListener and its EventDispatcher. */
package androidx.media3.exoplayer.audio;

import androidx.media3.exoplayer.CodecParameters;

public interface AudioRendererEventListener {
      void onAudioCodecParametersChanged(CodecParameters codecParameters);

      void onAudioDecoderReleased(String decoderName);

      final class EventDispatcher {
            public final AudioRendererEventListener listener;

            /**
             * media3's constructor also takes a Handler; this one does not.
             */
            public EventDispatcher(AudioRendererEventListener listener) {
                  this.listener = listener;
            }
      }
}

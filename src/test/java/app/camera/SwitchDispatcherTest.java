/*
 * Robolectric tests for SwitchDispatcher, one class that the tests use as a codec selector, a
 * result function, a listener invoker, a focus predicate, a DRM provider and a container factory.
 * Each of these depends on the constructor argument, an int kind or a VoidMapperSource. Each test
 * builds a fresh dispatcher with the argument it needs and checks only the role under test. The
 * lookup test first adds fake codec entries to ShadowMediaCodecList, which the platform codec list
 * then reports. The helpers codec and names build those entries and read back the names the lookup
 * returns.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaFormat;
import android.view.View;
import android.widget.FrameLayout;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.drm.DummyExoMediaDrm;
import androidx.media3.exoplayer.source.chunk.ChunkSampleStream;
import core.VoidMapperSource;
import futures.Results;
import internal.OrderedTreeMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

@RunWith(RobolectricTestRunner.class)
public class SwitchDispatcherTest {
      /**
       * Builds a fake platform codec entry for one MIME type. Each feature name is switched on in
       * the format, so the built capabilities report it as supported, which the feature filters
       * rely on. The encoder flag goes on both the info and its capabilities.
       */
      private static MediaCodecInfo codec(String name, String mimeType, boolean encoder, String... features) {
            MediaFormat format = new MediaFormat();
            format.setString(MediaFormat.KEY_MIME, mimeType);
            for (String feature : features) {
                  format.setFeatureEnabled(feature, true);
            }
            return MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(encoder).setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).setIsEncoder(encoder).setColorFormats(new int[] {CodecCapabilities.COLOR_FormatYUV420Flexible}).build()).build();
      }

      /**
       * Casts each entry to the platform MediaCodecInfo, so a list holding any other type fails
       * with ClassCastException. It keeps list order, so the asserts also check the order in which
       * codecs come back.
       */
      private static List<String> names(List<?> infos) {
            List<String> names = new ArrayList<>();
            for (Object info : infos) {
                  names.add(((MediaCodecInfo) info).getName());
            }
            return names;
      }

      @Test
      public void decoderLookupHonoursTypeSecureAndTunneling() throws Exception {
            // Five entries: three avc decoders that differ only in features, one avc encoder and
            // one hevc decoder, so each filter in the lookup has an entry it must drop.
            ShadowMediaCodecList.addCodec(codec("plain", "video/avc", false));
            ShadowMediaCodecList.addCodec(codec("secure", "video/avc", false, CodecCapabilities.FEATURE_SecurePlayback));
            ShadowMediaCodecList.addCodec(codec("tunneled", "video/avc", false, CodecCapabilities.FEATURE_TunneledPlayback));
            ShadowMediaCodecList.addCodec(codec("encoder", "video/avc", true));
            ShadowMediaCodecList.addCodec(codec("hevc", "video/hevc", false));
            SwitchDispatcher selector = new SwitchDispatcher(0);
            // With neither flag set, every avc decoder comes back whatever its features, in the
            // order added. The encoder and the hevc entry never appear.
            assertEquals(Arrays.asList("plain", "secure", "tunneled"), names(selector.getDecoderInfos("video/avc", false, false)));
            // Asking for secure keeps only the entry with secure playback on; the tunneled entry
            // lacks that feature, so it is dropped, and asking for tunneling drops the others the
            // same way.
            assertEquals(Collections.singletonList("secure"), names(selector.getDecoderInfos("video/avc", true, false)));
            assertEquals(Collections.singletonList("tunneled"), names(selector.getDecoderInfos("video/avc", false, true)));
      }

      @Test
      public void applyGivesTheEmptyResultForKindFourteenElseTheTrackType() {
            // Built from a VoidMapperSource, apply ignores its input and returns the shared
            // Results.EMPTY instance itself, which is already done.
            assertSame(Results.EMPTY, new SwitchDispatcher(new VoidMapperSource()).apply("ignored"));
            assertTrue(Results.EMPTY.isDone());
            // Kind 3 maps a ChunkSampleStream to a one-element list holding its primary track
            // type, which is 2 here.
            assertEquals(Collections.singletonList(2), new SwitchDispatcher(3).apply(new ChunkSampleStream(2)));
      }

      @Test
      public void invokeAcceptsOnlyAnalyticsListeners() {
            // An empty anonymous listener is enough, because the test only checks that invoke
            // accepts any AnalyticsListener without throwing, while a String fails the cast.
            new SwitchDispatcher(11).invoke(new AnalyticsListener() {
            });
            assertThrows(ClassCastException.class, () -> new SwitchDispatcher(11).invoke("not a listener"));
      }

      @Test
      public void isFocusedWhenTheViewOrAChildHasFocus() {
            Context context = RuntimeEnvironment.getApplication();
            FrameLayout parent = new FrameLayout(context);
            View child = new View(context);
            child.setFocusable(true);
            child.setFocusableInTouchMode(true);
            parent.addView(child);
            SwitchDispatcher predicate = new SwitchDispatcher(0);
            // Nothing has focus yet, so the parent does not count as focused.
            assertFalse(predicate.isFocused(parent));
            // requestFocus succeeds only because the child was made focusable, in touch mode too,
            // and was attached to the parent first.
            assertTrue(child.requestFocus());
            assertTrue(predicate.isFocused(child));
            // The parent has no focus itself but counts as focused through its focused child.
            assertTrue(predicate.isFocused(parent));
      }

      @Test
      public void unsupportedDrmSchemeFallsBackToTheNoOpDrm() {
            // The provider must hand back the no-op DummyExoMediaDrm for this scheme instead of
            // letting a failure escape as an exception.
            assertTrue(new SwitchDispatcher(0).acquireExoMediaDrm(UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")) instanceof DummyExoMediaDrm);
      }

      @Test
      public void getMakesANewContainerOfTheKindsType() {
            // Index i holds the expected class for kind 17 + i, so kind 17 gives LinkedHashMap and
            // kind 25 gives TreeMap.
            Class<?>[] types = {LinkedHashMap.class, OrderedTreeMap.class, TreeSet.class, LinkedHashSet.class, ArrayDeque.class, ArrayList.class, ConcurrentSkipListMap.class, ConcurrentHashMap.class, TreeMap.class};
            for (int kind = 17; kind <= 25; kind++) {
                  SwitchDispatcher factory = new SwitchDispatcher(kind);
                  Object container = factory.get();
                  assertSame(types[kind - 17], container.getClass());
                  // A second call to get must build a new container, not return the same one
                  // again.
                  assertNotSame(container, factory.get());
            }
            // Kind 18 gives an OrderedTreeMap. Putting b and then a, and reading the keys back as
            // b, a, shows that it keeps insertion order rather than sorting. It also accepts a
            // null value.
            Map<Object, Object> ordered = (Map<Object, Object>) new SwitchDispatcher(18).get();
            ordered.put("b", null);
            ordered.put("a", 1);
            assertEquals(Arrays.asList("b", "a"), new ArrayList<>(ordered.keySet()));
      }
}

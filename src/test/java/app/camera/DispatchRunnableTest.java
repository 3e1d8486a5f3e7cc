/*
 * Runs DispatchRunnable with a numeric kind, a target and an argument, and checks what each kind
 * does with the pair. Metrics and renderer events reach their listeners, and frames and bitmaps
 * reach their queue or sink. Export completions move an ExportSession through its stages, and
 * camera events go out as messages on an in-memory EngineMessenger. Player events update a
 * PlayerCore and its analytics. Most tests append whatever arrives to the shared got list and then
 * compare it with the expected sequence, so arrival order is part of each check. Camera tests
 * register a channel handler with listen before running, so the message is answered and recorded.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.EventTimestamp;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCharacteristics;
import android.media.metrics.IMediaMetricsManager;
import android.media.metrics.MediaMetricsManager;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.PlaybackStateEvent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import androidx.lifecycle.b0_2;
import androidx.media3.common.MediaItem;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.video.VideoSink;
import autofocus.AutoFocusMode;
import autofocus.AutoFocusSetting;
import channels.ValueHolder;
import collect.ListBuilder;
import decoder.DecoderStats;
import decoder.ReuseEvaluation;
import delivery.DeliveryTask;
import export.ExportCompletion;
import export.ExportPlan;
import export.ExportSession;
import export.FrameRelay;
import export.OutputFrame;
import export.PlanItem;
import export.PlanItemBuilder;
import export.PlanSequence;
import export.PlanSequenceBuilder;
import export.ProcessingStage;
import export.ResultBuilder;
import export.ResumeState;
import exposure.ExposureLockMode;
import exposure.ExposureLockSetting;
import groups.ItemGroup;
import holders.MessengerHolder;
import io.flutter.embedding.engine.EngineMessenger;
import io.flutter.plugins.camera.A_2;
import io.flutter.plugins.camera.E_2;
import io.flutter.plugins.camera.d_2;
import io.flutter.plugins.camera.j_2;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLog;
import output.ResultPayload;
import platform.ResultCallback;
import platform.ScreenOrientation;
import player.PlayerCore;
import player.PlayerEventBridge;
import player.TrackFormat;
import refs.SessionRef;
import requests.ListRequest;
import resolution.ResolutionInfo;
import source.PeriodId;
import stream.StreamBridge;
import tasks.GroupReceiver;
import tasks.GroupTarget;
import values.ValueResult;
import video.FrameSize;

/**
 * Robolectric supplies the Android classes, the main Looper, camera characteristics shadows and
 * ShadowLog used below.
 */
@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
      /**
       * A shared sink: lambdas and method references in each test append to it, and the assertions
       * compare its contents in arrival order.
       */
      private final List<Object> got = new ArrayList<>();
      /**
       * An in-memory transport; camera tests wrap it in a ValueHolder or MessengerHolder so that
       * outgoing channel messages land here.
       */
      private final EngineMessenger transport = new EngineMessenger();

      /**
       * A shorthand for the three-argument form, where kind selects what DispatchRunnable does
       * with the target and argument.
       */
      private static void run(int kind, Object target, Object argument) {
            new DispatchRunnable(kind, target, argument).run();
      }

      // Records each message sent on the channel and answers it as a success.
      private void listen(String channel) {
            // Decodes with A_2.d, the codec that InitializedEventTask gives MessageChannel, and
            // answers with an empty list, which ChannelReply turns into success(null), so nothing
            // is logged.
            transport.setHandler(channel, message -> {
                  got.add(A_2.d.decodeMessage(message));
                  return A_2.d.encodeMessage(new ArrayList<>());
            });
      }

      @Test
      public void metricsReachThePlaybackSessionUnderTheMatchingReport() {
            // Each report method records a tag and then the reported object, so the assertion
            // checks both which method ran and what it received.
            IMediaMetricsManager recorder = new IMediaMetricsManager.Default() {
                  @Override
                  public void reportNetworkEvent(String id, NetworkEvent event, int user) {
                        got.add("network");
                        got.add(event);
                  }

                  @Override
                  public void reportPlaybackErrorEvent(String id, PlaybackErrorEvent event, int user) {
                        got.add("error");
                        got.add(event);
                  }

                  @Override
                  public void reportPlaybackMetrics(String id, PlaybackMetrics metrics, int user) {
                        got.add("metrics");
                        got.add(metrics);
                  }

                  @Override
                  public void reportPlaybackStateEvent(String id, PlaybackStateEvent event, int user) {
                        got.add("state");
                        got.add(event);
                  }
            };
            MediaMetricsListener listener = new MediaMetricsListener(new PlaybackSession("session", new MediaMetricsManager(recorder, 0)));
            NetworkEvent network = new NetworkEvent.Builder().build();
            PlaybackErrorEvent error = new PlaybackErrorEvent.Builder().setException(new Exception("decode")).build();
            PlaybackMetrics metrics = new PlaybackMetrics.Builder().build();
            PlaybackStateEvent state = new PlaybackStateEvent.Builder().build();
            // Kinds 0 to 3 map to the network, error, metrics and state reports, in that order.
            run(0, listener, network);
            run(1, listener, error);
            run(2, listener, metrics);
            run(3, listener, state);
            // The two-argument constructor also takes the error path, which adds the final error
            // entry.
            new DispatchRunnable(listener, error).run();
            assertEquals(Arrays.asList("network", network, "error", error, "metrics", metrics, "state", state, "error", error), got);
      }

      @Test
      public void audioEventsReachTheDispatchersListener() {
            AudioRendererEventListener.EventDispatcher dispatcher = new AudioRendererEventListener.EventDispatcher(new AudioRendererEventListener() {
                  @Override
                  public void onAudioCodecParametersChanged(CodecParameters codecParameters) {
                        got.add(codecParameters);
                  }

                  @Override
                  public void onAudioDecoderReleased(String decoderName) {
                        got.add(decoderName);
                  }
            });
            CodecParameters parameters = new CodecParameters();
            // Kind 4 passes codec parameters and kind 5 a decoder name to the dispatcher's
            // listener.
            run(4, dispatcher, parameters);
            run(5, dispatcher, "aac-decoder");
            assertEquals(Arrays.asList(parameters, "aac-decoder"), got);
      }

      @Test
      public void outputFramesQueueAtPriorityMinusOne() {
            FrameRelay relay = new FrameRelay();
            OutputFrame frame = new OutputFrame();
            DeliveryTask earlierAtZero = new DeliveryTask(relay, new OutputFrame());
            DeliveryTask laterAtMinusOne = new DeliveryTask(relay, new OutputFrame());
            // Queued before the run, at priority 0.
            relay.dispatcher.enqueue(0, earlierAtZero);
            // Kind 6 queues a DeliveryTask wrapping this relay and frame at priority -1, ahead of
            // the priority-0 task.
            run(6, relay, frame);
            // Lands behind the kind 6 task because enqueue skips over entries with lower or equal
            // priority, so equal priorities keep arrival order; the result is queued, then
            // laterAtMinusOne, then earlierAtZero.
            relay.dispatcher.enqueue(-1, laterAtMinusOne);
            DeliveryTask queued = (DeliveryTask) relay.dispatcher.tasks.get(0);
            assertSame(relay, queued.relay);
            assertSame(frame, queued.frame);
            assertEquals(Arrays.asList(queued, laterAtMinusOne, earlierAtZero), relay.dispatcher.tasks);
      }

      @Test
      public void bitmapsReachTheSink() {
            Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
            // Kind 7 hands the bitmap to the BitmapSink, here a method reference that records it.
            run(7, (export.BitmapSink) got::add, bitmap);
            assertEquals(Collections.singletonList(bitmap), got);
      }

      /**
       * Builds a media item clipped from startUs to endUs, with the millisecond start set
       * alongside the microsecond one, so 2000 us gives 2 ms.
       */
      private static MediaItem clippedItem(long startUs, long endUs) {
            MediaItem.ClippingConfiguration.Builder clipping = new MediaItem.ClippingConfiguration.Builder();
            clipping.startPositionMs = startUs / 1000;
            clipping.startPositionUs = startUs;
            clipping.endPositionUs = endUs;
            return new MediaItem(new MediaItem.ClippingConfiguration(clipping));
      }

      private static PlanItem planItem(MediaItem mediaItem) {
            PlanItemBuilder builder = new PlanItemBuilder();
            builder.mediaItem = mediaItem;
            return new PlanItem(builder);
      }

      /**
       * Builds a one-sequence plan (track type 2) over the items, with the given stage, a fresh
       * ProcessingStage in state 1, output target "output" and a leftover pendingError, so a test
       * can see whether completion clears it.
       */
      private static ExportSession session(int stage, PlanItem... items) {
            PlanSequenceBuilder sequence = new PlanSequenceBuilder(Collections.singleton(2));
            sequence.items.addAll(Arrays.asList(items));
            ExportSession session = new ExportSession(new ResultBuilder(), new ExportPlan(Collections.singletonList(new PlanSequence(sequence))), "output");
            session.stage = stage;
            session.activeStage = new ProcessingStage();
            session.pendingError = new Exception("earlier");
            return session;
      }

      /**
       * Kind 8 takes an ExportCompletion and a ListBuilder of new inputs; the two names go into
       * the b0_2 details as the names that the step reports.
       */
      private static void complete(ExportSession session, String firstName, String secondName, Object... inputs) {
            ListBuilder builder = new ListBuilder();
            for (Object input : inputs) {
                  builder.add(input);
            }
            run(8, new ExportCompletion(new SessionRef(session), new b0_2(null, firstName, secondName)), builder);
      }

      @Test
      public void exportCompletionMergesAndStageSixFinishesWithStatusOne() {
            ExportSession session = session(6, planItem(clippedItem(0, 1000)));
            // A resume state is set so the test can see that finishing stage 6 clears it.
            session.resumeState = new ResumeState(0, null);
            session.resultBuilder.inputs.add("first input");
            session.resultBuilder.secondName = "old second";
            // The null second name shows that a null name keeps the existing secondName, while a
            // non-null first name replaces firstName.
            complete(session, "new first", null, "second input");
            // New inputs are appended after the existing ones.
            assertEquals(Arrays.asList("first input", "second input"), session.resultBuilder.inputs);
            assertEquals("new first", session.resultBuilder.firstName);
            assertEquals("old second", session.resultBuilder.secondName);
            assertNull(session.pendingError);
            // Stage 6 finishes with status 1, clears pendingError and resumeState, and goes
            // through finish, which nulls activeStage.
            assertEquals(1, session.resultBuilder.status);
            assertNull(session.resumeState);
            assertTrue(session.finished);
            assertNull(session.activeStage);
      }

      @Test
      public void exportStageFiveResumesOnATrimmedPlanFromTheOffset() {
            PlanItem second = planItem(clippedItem(0, 4000));
            // The first item is clipped from 2000 to 9000 us, and the second item stays untouched.
            ExportSession session = session(5, planItem(clippedItem(2000, 9000)), second);
            Object trackInfo = new Object();
            // Resume at 5000 us, so the expected offset is 5000 - 2000 = 3000 us.
            session.resumeState = new ResumeState(5000, trackInfo);
            ProcessingStage stage = session.activeStage;
            // Stage 5 moves to 6 and restarts the same ProcessingStage on a trimmed plan instead
            // of finishing.
            complete(session, null, null);
            assertEquals(6, session.stage);
            // State 2 means started; the stage was created in state 1.
            assertEquals(2, stage.state);
            assertSame(stage, session.activeStage);
            assertEquals("output", stage.outputTarget);
            assertEquals(3000, stage.offsetUs);
            PlanSequence sequence = (PlanSequence) stage.plan.sequences.get(0);
            MediaItem.ClippingConfiguration clipping = ((PlanItem) sequence.items.get(0)).mediaItem.clippingConfiguration;
            // The trimmed start is the resume position, 5000 us or 5 ms, and the end stays at
            // 9000.
            assertEquals(5000, clipping.startPositionUs);
            assertEquals(5, clipping.startPositionMs);
            assertEquals(9000, clipping.endPositionUs);
            // Only the first item is rebuilt; the second is the same object.
            assertSame(second, sequence.items.get(1));
            // The session's own plan keeps its original 2000 us start, because PlanTrimmer works
            // on copies.
            assertEquals(2000, ((PlanItem) ((PlanSequence) session.plan.sequences.get(0)).items.get(0)).mediaItem.clippingConfiguration.startPositionUs);
            assertFalse(session.finished);
      }

      @Test
      public void exportStagesZeroAndFourFinishWithoutStatus() {
            // Stages 0 and 4 finish without setting a status, which stays at its default of 0.
            for (int stage : new int[] {0, 4}) {
                  ExportSession session = session(stage, planItem(clippedItem(0, 1000)));
                  complete(session, null, null);
                  assertTrue(session.finished);
                  assertEquals(0, session.resultBuilder.status);
            }
      }

      @Test
      public void exportStageNotInStateOneThrows() {
            for (int stage : new int[] {1, 5}) {
                  ExportSession session = session(stage, planItem(clippedItem(2000, 9000)));
                  session.resumeState = new ResumeState(5000, null);
                  // With the stage already marked started (2), completion throws
                  // IllegalStateException for both stage 1 and stage 5.
                  session.activeStage.state = 2;
                  assertThrows(IllegalStateException.class, () -> complete(session, null, null));
            }
      }

      @Test
      public void itemGroupAcceptsNullGroupButNotANullReceiverTarget() {
            // A null group is accepted; with a real group, kind 9 needs the receiver's target, and
            // a null target throws NullPointerException.
            run(9, null, new GroupReceiver(new GroupTarget()));
            run(9, new ItemGroup(Arrays.asList("a", "b")), new GroupReceiver(new GroupTarget()));
            assertThrows(NullPointerException.class, () -> run(9, new ItemGroup(Arrays.asList("a")), new GroupReceiver(null)));
      }

      @Test
      public void resultCallbacksComplete() {
            ResultCallback callback = new ResultCallback() {
                  @Override
                  public void success(Object result) {
                        got.add(result);
                  }

                  @Override
                  public void error(String code, String message, Object details) {
                        got.add(Arrays.asList(code, message, details));
                  }
            };
            ArrayList<Object> list = new ArrayList<>(Arrays.asList("x", "y"));
            // Kind 10 reports the string as a COMPRESSION_ERROR with null details.
            run(10, callback, "too large");
            // Kind 11 succeeds with the payload's values as a list.
            run(11, callback, new ResultPayload("path", 3));
            // Kind 12 hands on the ValueResult's value, and kind 15 hands on the raw argument, to
            // the functional target.
            run(12, (io.flutter.plugins.camera.w_2) got::add, new ValueResult("value"));
            run(15, (io.flutter.plugins.camera.N_2) got::add, "raw");
            // Kind 19 completes the ListRequest's callback with the list itself.
            run(19, new ListRequest(callback), list);
            assertEquals(Arrays.asList(Arrays.asList("COMPRESSION_ERROR", "too large", null), Arrays.asList("path", 3), "value", "raw", list), got);
      }

      /**
       * Builds a camera whose characteristics report the given maximum exposure and focus region
       * counts (null sets no value), with exposure LOCKED and focus AUTO stored in its settings,
       * over a b0_2 holding a main-Looper Handler and a ValueHolder of transport and suffix "3".
       */
      private d_2 camera(Integer maxExposureRegions, Integer maxFocusRegions) {
            CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
            ShadowCameraCharacteristics shadow = shadowOf(characteristics);
            shadow.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AE, maxExposureRegions);
            shadow.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, maxFocusRegions);
            j_2 camera = new j_2(new b0_2(new Handler(Looper.getMainLooper()), null, new ValueHolder(transport, "3")), characteristics);
            camera.a.a.put("EXPOSURE_LOCK", new ExposureLockSetting(ExposureLockMode.LOCKED));
            camera.a.a.put("AUTO_FOCUS", new AutoFocusSetting(AutoFocusMode.AUTO));
            return new d_2(camera);
      }

      @Test
      public void cameraInitializedEventIsSentOnTheHandlersThread() {
            listen("dev.flutter.pigeon.camera_android.CameraEventApi.initialized3");
            // Kind 13 sends the initialized event for a 640x480 preview size.
            run(13, camera(1, 0), new ResolutionInfo(new Size(640, 480)));
            // Nothing has arrived yet; the message is sent only once the main Looper runs its
            // queue.
            assertTrue(got.isEmpty());
            shadowOf(Looper.getMainLooper()).idle();
            // Exposure points count as supported because the maximum exposure regions is 1, and
            // focus points do not because the maximum focus regions is 0.
            assertEquals(Collections.singletonList(Arrays.asList(640, 480, ExposureLockMode.LOCKED, AutoFocusMode.AUTO, true, false)), got);
      }

      @Test
      public void cameraWithoutRegionLimitsSupportsNoPoints() {
            listen("dev.flutter.pigeon.camera_android.CameraEventApi.initialized3");
            run(13, camera(null, null), new ResolutionInfo(new Size(640, 480)));
            shadowOf(Looper.getMainLooper()).idle();
            // With no region counts, positions 4 and 5 of the event, the two point-support flags,
            // are false.
            assertEquals(Arrays.asList(false, false), ((List<?>) got.get(0)).subList(4, 6));
      }

      @Test
      public void orientationChangeIsSentOnTheGlobalChannel() {
            listen("dev.flutter.pigeon.camera_android.CameraGlobalEventApi.deviceOrientationChanged");
            // Kind 14 sends the orientation on the global channel through the MessengerHolder's
            // transport; it arrives as E_2.LANDSCAPE_LEFT, without idling the Looper.
            run(14, new b0_2(null, new MessengerHolder(transport), null), ScreenOrientation.LANDSCAPE_LEFT);
            assertEquals(Collections.singletonList(Collections.singletonList(E_2.LANDSCAPE_LEFT)), got);
      }

      @Test
      public void cameraErrorIsSentOnTheCamerasErrorChannel() {
            listen("dev.flutter.pigeon.camera_android.CameraEventApi.error1");
            // Kind 16 sends the message on the error channel of camera suffix "1", and it arrives
            // without idling the Looper.
            run(16, new b0_2(null, null, new ValueHolder(transport, "1")), "camera closed");
            assertEquals(Collections.singletonList(Collections.singletonList("camera closed")), got);
      }

      @Test
      public void errorAnswersAndMissingListenersAreLogged() {
            // This handler answers with an error triple, so ChannelReply has ReplyHandler log
            // "code: failed null".
            transport.setHandler("dev.flutter.pigeon.camera_android.CameraEventApi.error1", message -> A_2.d.encodeMessage(new ArrayList<>(Arrays.asList("code", "failed", null))));
            run(16, new b0_2(null, null, new ValueHolder(transport, "1")), "camera closed");
            // No handler is registered for error2, so the answer is not a list and a connection
            // error naming that channel is logged.
            run(16, new b0_2(null, null, new ValueHolder(transport, "2")), "camera closed");
            List<ShadowLog.LogItem> errors = new ArrayList<>();
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                  if (item.type == Log.ERROR) {
                        errors.add(item);
                  }
            }
            // Exactly two error logs appear, one per send, in send order.
            assertEquals(2, errors.size());
            assertTrue(errors.get(0).msg.startsWith("code: failed"));
            assertTrue(errors.get(1).msg.contains("'dev.flutter.pigeon.camera_android.CameraEventApi.error2'"));
      }

      @Test
      public void trackedTaskRunsAndTellsTheTracker() {
            // Kind 17 runs the task first and then tells the tracker.
            run(17, (work.WorkTracker) () -> got.add("finished"), (Runnable) () -> got.add("ran"));
            assertEquals(Arrays.asList("ran", "finished"), got);
      }

      @Test
      public void trackerIsToldWhenTheTaskThrows() {
            // The tracker is told even when the task throws, and the exception still reaches the
            // caller.
            assertThrows(IllegalStateException.class, () -> run(17, (work.WorkTracker) () -> got.add("finished"), (Runnable) () -> {
                  throw new IllegalStateException();
            }));
            assertEquals(Collections.singletonList("finished"), got);
      }

      @Test
      public void rendererKeepsTheFormatReadResult() {
            MediaCodecRenderer renderer = new MediaCodecRenderer();
            FormatHolder holder = new FormatHolder();
            // Kind 18 must store the same result that readSource gives for this holder, the
            // renderer's buffer and flags 0.
            run(18, renderer, holder);
            assertEquals(renderer.readSource(holder, renderer.buffer, 0), renderer.readDataResultHolder.get());
      }

      @Test
      public void valuesAreHandedOn() {
            MediaSourceEventListener listener = new MediaSourceEventListener() {
            };
            // Kind 20 hands the listener to a Consumer, 21 hands the typeface to a
            // TypefaceCallback, and 22 passes the source's produced frame to a ResultConsumer.
            run(20, (Consumer) got::add, listener);
            run(21, (platform.TypefaceCallback) got::add, Typeface.DEFAULT);
            run(22, (media.FrameSource) () -> "frame", (results.ResultConsumer) got::add);
            assertEquals(Arrays.asList(listener, Typeface.DEFAULT, "frame"), got);
      }

      @Test
      public void playerVideoStateUpdates() {
            PlayerCore player = new PlayerCore();
            // This Consumer receives the frame size sent by kind 23.
            player.listeners.add((Consumer) got::add);
            player.analytics.listeners.add(new AnalyticsListener() {
            });
            PeriodId readingPeriod = new PeriodId();
            player.analytics.periodQueue.readingPeriodId = readingPeriod;
            // The bridge sits in the holder's second slot; kinds 23 and 24 and the three-argument
            // constructor reach the player through it.
            ValueHolder holder = new ValueHolder(null, new PlayerEventBridge(player));
            FrameSize size = new FrameSize();
            run(23, holder, size);
            assertEquals(Collections.singletonList(size), got);
            TrackFormat format = new TrackFormat();
            // Sets the player's video format and records an analytics event under code 1017 with a
            // null period.
            new DispatchRunnable(holder, format, new ReuseEvaluation()).run();
            assertSame(format, player.videoFormat);
            assertNull(((EventTimestamp) player.analytics.eventTimes.get(1017)).periodId);
            // Kind 24 records under code 1020 with the reading period and clears the video format.
            run(24, holder, new DecoderStats());
            assertSame(readingPeriod, ((EventTimestamp) player.analytics.eventTimes.get(1020)).periodId);
            assertNull(player.videoFormat);
      }

      @Test
      public void streamEventsReachAnActiveBridgesSink() {
            Map<String, Object> event = Collections.singletonMap("event", "started");
            // Kind 26 passes the event to the sink of an active bridge.
            run(26, new StreamBridge(true, got::add), event);
            assertEquals(Collections.singletonList(event), got);
      }

      @Test
      public void streamEventsAreDroppedWhenInactiveOrWithoutSink() {
            // With an inactive bridge or a null sink, the event is dropped without error.
            run(26, new StreamBridge(false, got::add), Collections.emptyMap());
            run(26, new StreamBridge(true, null), Collections.emptyMap());
            assertTrue(got.isEmpty());
      }

      @Test
      public void videoEventsReachTheirListeners() {
            VideoRendererEventListener.EventDispatcher dispatcher = new VideoRendererEventListener.EventDispatcher(new VideoRendererEventListener() {
                  @Override
                  public void onVideoCodecParametersChanged(CodecParameters codecParameters) {
                        got.add(codecParameters);
                  }

                  @Override
                  public void onVideoSizeChanged(VideoSize videoSize) {
                        got.add(videoSize);
                  }
            });
            VideoSize sinkSize = new VideoSize();
            CodecParameters parameters = new CodecParameters();
            VideoSize rendererSize = new VideoSize();
            // Kind 27 sends the size to a VideoSink.Listener, while kinds 28 and 99 go through the
            // dispatcher to onVideoCodecParametersChanged and onVideoSizeChanged.
            run(27, (VideoSink.Listener) got::add, sinkSize);
            run(28, dispatcher, parameters);
            run(99, dispatcher, rendererSize);
            assertEquals(Arrays.asList(sinkSize, parameters, rendererSize), got);
      }
}

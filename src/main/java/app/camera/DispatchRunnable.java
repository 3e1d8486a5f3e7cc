/*
 * Defines a deferred task holding a kind, a target and an argument, whose run() casts both objects
 * according to kind and performs one action. One class thereby stands in for many small posted
 * calls. The actions include:<br>• forwarding media metrics to a playback session<br>• relaying
 * audio and video renderer events<br>• queueing frames and bitmaps<br>• advancing an export
 * session through its staged states<br>• sending camera orientation, error and initialization
 * messages over named channels<br>• completing result callbacks<br>• updating player video state
 * along with analytics events<br>Callers must pair each kind with matching target and argument
 * types, or the casts throw ClassCastException.
 */
package app.camera;

import platform.ResultCallback;
import platform.ScreenOrientation;
import platform.TypefaceCallback;

import checks.Checks;

import tasks.GroupReceiver;
import tasks.InitializedEventTask;

import collect.ArrayBackedList;
import collect.FixedList;
import collect.ListBuilder;
import collect.SingletonSet;

import channels.MessageChannel;
import channels.ValueHolder;

import reply.ChannelReply;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCharacteristics;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.os.Handler;

import androidx.lifecycle.b0_2;
import androidx.media3.common.MediaItem;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.video.VideoSink;

import delivery.DeliveryTask;

import export.BitmapSink;
import export.ExportCompletion;
import export.ExportPlan;
import export.ExportSession;
import export.FrameRelay;
import export.OutputFrame;
import export.PlanItem;
import export.PlanItemBuilder;
import export.PlanSequence;
import export.PlanSequenceBuilder;
import export.PlanTrimmer;
import export.ProcessingStage;
import export.ResultBuilder;
import export.ResumeState;

import io.flutter.plugins.camera.A_2;
import io.flutter.plugins.camera.E_2;
import io.flutter.plugins.camera.N_2;
import io.flutter.plugins.camera.d_2;
import io.flutter.plugins.camera.j_2;
import io.flutter.plugins.camera.w_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

import results.ResultConsumer;

import media.FrameSource;

import player.PlayerCore;
import player.PlayerEventBridge;
import player.SizeChangeEvent;
import player.TrackFormat;

import analytics.AnalyticsDispatcher;
import analytics.EventTimestamp;

import autofocus.AutoFocusMode;
import autofocus.AutoFocusSetting;

import decoder.DecoderStats;
import decoder.ReuseEvaluation;

import dispatch.EventInvocation;

import exposure.ExposureLockMode;
import exposure.ExposureLockSetting;

import groups.ItemGroup;

import handlers.ReplyHandler;

import holders.MessengerHolder;

import output.ResultPayload;

import refs.SessionRef;

import requests.ListRequest;

import resolution.ResolutionInfo;

import stream.StreamBridge;

import transport.EventSink;
import transport.MessageTransport;

import values.ValueResult;

import video.FrameSize;

import work.WorkTracker;

/**
 * Holds no state beyond its three constructor values. Everything run() reads or changes lives on
 * target or argument.
 */
public final class DispatchRunnable implements Runnable {
      // Selects which action run() performs on target and argument.
      public final int kind;
      /**
       * The object acted on; its required type depends on kind.
       */
      public final Object target;
      /**
       * The value passed to the target's action: a payload, event, callback, builder or task,
       * depending on kind.
       */
      public final Object argument;

      /**
       * Nothing checks that kind matches the types of target and argument. A mismatch only
       * surfaces as a ClassCastException inside run().
       */
      public DispatchRunnable(int kind, Object target, Object argument) {
            this.kind = kind;
            this.target = target;
            this.argument = argument;
      }

      @Override // java.lang.Runnable
      public final void run() {
            // Kinds 0 to 28 are handled explicitly, and every other value, negative ones included,
            // falls to the default video-size branch.
            switch (kind) {
                  // Kinds 0 to 3 forward one android.media.metrics event to the listener's
                  // playbackSession, using the report method that matches the event type.
                  case 0:
                        ((MediaMetricsListener) target).playbackSession.reportNetworkEvent((NetworkEvent) argument);
                        return;
                  case 1:
                        ((MediaMetricsListener) target).playbackSession.reportPlaybackErrorEvent((PlaybackErrorEvent) argument);
                        return;
                  case 2:
                        ((MediaMetricsListener) target).playbackSession.reportPlaybackMetrics((PlaybackMetrics) argument);
                        return;
                  case 3:
                        ((MediaMetricsListener) target).playbackSession.reportPlaybackStateEvent((PlaybackStateEvent) argument);
                        return;
                  // Kinds 4 and 5 forward codec parameters, or a released decoder's name, to the
                  // audio listener held by the event dispatcher.
                  case 4: {
                        AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) target;
                        CodecParameters codecParameters = (CodecParameters) argument;
                        eventDispatcher.listener.onAudioCodecParametersChanged(codecParameters);
                        return;
                  }
                  case 5: {
                        AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) target;
                        String decoderName = (String) argument;
                        eventDispatcher.listener.onAudioDecoderReleased(decoderName);
                        return;
                  }
                  // Wraps the frame in a DeliveryTask bound to the relay and enqueues it on the
                  // relay's dispatcher with -1 as the first enqueue argument.
                  case 6: {
                        FrameRelay relay = (FrameRelay) target;
                        OutputFrame frame = (OutputFrame) argument;
                        relay.dispatcher.enqueue(-1, new DeliveryTask(relay, frame));
                        return;
                  }
                  case 7:
                        ((BitmapSink) target).queueBitmap((Bitmap) argument);
                        return;
                  // Kind 8 merges the finished step's inputs and names into the session result and
                  // clears any pending error. It then advances by stage:<br>• 1 moves to 2 with a
                  // rebuilt plan<br>• 2 moves to 3<br>• 3 moves to 4<br>• 5 moves to 6 and
                  // restarts from the resume position<br>• 6 sets status 1 and finishes<br>• any
                  // other stage finishes at once
                  case 8: {
                        ExportCompletion completion = (ExportCompletion) target;
                        ListBuilder inputsBuilder = (ListBuilder) argument;
                        SessionRef sessionRef = completion.sessionRef;
                        ArrayBackedList inputs = inputsBuilder.build();
                        b0_2 details = completion.details;
                        String firstName = (String) details.c;
                        String secondName = (String) details.d;
                        ExportSession session = sessionRef.session;
                        ResultBuilder resultBuilder = session.resultBuilder;
                        resultBuilder.inputs.addAll(inputs);
                        // Null names leave the builder's earlier values in place, so a step
                        // without names never erases names recorded before.
                        if (firstName != null) {
                              resultBuilder.firstName = firstName;
                        }
                        if (secondName != null) {
                              resultBuilder.secondName = secondName;
                        }
                        // Cleared on every completion, whatever the stage turns out to be.
                        session.pendingError = null;
                        int stage = session.stage;
                        // Stage 1 rebuilds every sequence with the single track type 2. It
                        // rewrites the clipping configuration of only the first item in each
                        // sequence, converting its start in ms through Util.msToUs and Util.usToMs.
                        if (stage == 1) {
                              session.stage = 2;
                              ExportPlan plan = session.plan;
                              plan.getClass();
                              Integer trackType = 2;
                              SingletonSet trackTypes = new SingletonSet(trackType);
                              ExportPlan planBuilder = plan.toBuilder();
                              FixedList sequences = plan.sequences;
                              ArrayList newSequences = new ArrayList();
                              int i = 0;
                              // Each input sequence yields exactly one output sequence with the
                              // same items in the same order. For example, sequences of 3 and 1
                              // items give new sequences of 3 and 1 items.
                              while (i < sequences.size()) {
                                    ArrayBackedList items = ((PlanSequence) sequences.get(i)).items;
                                    ArrayList newItems = new ArrayList();
                                    int j = 0;
                                    while (j < items.length) {
                                          PlanItem item = (PlanItem) items.get(j);
                                          PlanItemBuilder itemBuilder = item.toBuilder();
                                          MediaItem mediaItem = item.mediaItem;
                                          // Only the item at index 0 is changed; later items are
                                          // copied through their builders unchanged.
                                          if (j == 0) {
                                                MediaItem.ClippingConfiguration.Builder clippingBuilder = mediaItem.clippingConfiguration.buildUpon();
                                                long clipStart = mediaItem.clippingConfiguration.startPositionMs;
                                                long position = Util.usToMs(Util.msToUs(0L) + clipStart);
                                                // checkArgument throws on a negative converted
                                                // value, so a negative position never reaches the
                                                // clipping builder.
                                                Checks.checkArgument(position >= 0);
                                                clippingBuilder.startPositionMs = position;
                                                MediaItem.ClippingConfiguration clippingConfiguration = new MediaItem.ClippingConfiguration(clippingBuilder);
                                                MediaItem.Builder mediaItemBuilder = mediaItem.buildUpon();
                                                mediaItemBuilder.clippingConfiguration = clippingConfiguration.buildUpon();
                                                itemBuilder.mediaItem = mediaItemBuilder.build();
                                          }
                                          newItems.add(new PlanItem(itemBuilder));
                                          j++;
                                    }
                                    // Every rebuilt sequence shares the same one-element
                                    // track-type set built above.
                                    PlanSequenceBuilder sequenceBuilder = new PlanSequenceBuilder(trackTypes);
                                    sequenceBuilder.items.addAll(newItems);
                                    newSequences.add(new PlanSequence(sequenceBuilder));
                                    i++;
                              }
                              planBuilder.setSequences(newSequences);
                              planBuilder.build();
                              session.activeStage.getClass();
                              ProcessingStage activeStage = session.activeStage;
                              // The active stage must be in state 1 before it is set to 2, and
                              // checkState throws otherwise. This path therefore cannot advance a
                              // stage that has already been advanced.
                              Checks.checkState(activeStage.state == 1);
                              activeStage.state = 2;
                              throw null;
                        }
                        // Stage 2 skips this block and reaches the tail below, which drops the
                        // active stage and sets stage 3.
                        if (stage != 2) {
                              if (stage == 3) {
                                    session.stage = 4;
                                    throw null;
                              }
                              // Stage 5 trims the plan from the saved resume position to the first
                              // item's clipEnd, marks the active stage as started, and restarts
                              // with an offset of positionUs minus clipStart. For example, a
                              // resume position of 5000 with clipStart 2000 gives an offset of
                              // 3000.
                              if (stage == 5) {
                                    session.stage = 6;
                                    ExportPlan plan = session.plan;
                                    plan.getClass();
                                    // Only the first item of the first sequence supplies the clip
                                    // bounds; a plan with no sequence or no item throws on get(0).
                                    PlanItem firstItem = (PlanItem) ((PlanSequence) plan.sequences.get(0)).items.get(0);
                                    ResumeState resumeState = session.resumeState;
                                    // Throws NullPointerException when no resume state is stored,
                                    // before any trimming begins.
                                    resumeState.getClass();
                                    MediaItem.ClippingConfiguration clippingConfiguration = firstItem.mediaItem.clippingConfiguration;
                                    long clipStart = clippingConfiguration.startPositionUs;
                                    long clipEnd = clippingConfiguration.endPositionUs;
                                    ExportPlan trimmedPlan = PlanTrimmer.trim(session.plan, resumeState.positionUs, clipEnd, resumeState.trackInfo, true, true);
                                    session.activeStage.getClass();
                                    ProcessingStage activeStage = session.activeStage;
                                    Checks.checkState(activeStage.state == 1);
                                    activeStage.state = 2;
                                    session.startStage(trimmedPlan, session.activeStage, session.outputTarget, resumeState.positionUs - clipStart);
                                    return;
                              }
                              // Any stage other than 1, 2, 3, 5 or 6, such as 0 or 4, finishes the
                              // session at once without setting a status.
                              if (stage != 6) {
                                    ExportSession.finish(session);
                                    return;
                              }
                              // Stage 6 drops the resume state and sets status 1 on the result
                              // before finishing.
                              session.resumeState = null;
                              resultBuilder.status = 1;
                              ExportSession.finish(session);
                              return;
                        }
                        // Stage 2 releases the active stage reference and moves to stage 3.
                        session.activeStage = null;
                        session.stage = 3;
                        throw null;
                  }
                  // A null group is accepted and yields an empty set. A null receiver target
                  // throws NullPointerException through getClass.
                  case 9: {
                        ItemGroup group = (ItemGroup) target;
                        GroupReceiver receiver = (GroupReceiver) argument;
                        HashSet hashSet = new HashSet();
                        if (group != null) {
                              hashSet.addAll(group.items);
                        }
                        receiver.target.getClass();
                        return;
                  }
                  // Reports the argument as the message of a COMPRESSION_ERROR, with null details.
                  case 10:
                        ((ResultCallback) target).error("COMPRESSION_ERROR", (String) argument, null);
                        return;
                  // Kinds 11, 12, 15 and 19 complete a result callback with, respectively:<br>• a
                  // converted payload<br>• a ValueResult's value<br>• the raw argument<br>• a list
                  case 11:
                        ((ResultCallback) target).success(((ResultPayload) argument).toResult());
                        return;
                  case 12:
                        ((w_2) target).success(((ValueResult) argument).value);
                        return;
                  // Reads the preview size, the current exposure-lock and autofocus settings, and
                  // the metering-region limits on the calling thread. It then posts an
                  // InitializedEventTask to the Handler in messenger.b, so the event is delivered
                  // on that handler's thread.
                  case 13: {
                        d_2 cameraHolder = (d_2) target;
                        ResolutionInfo resolution = (ResolutionInfo) argument;
                        j_2 camera = cameraHolder.b;
                        b0_2 messenger = camera.Z;
                        Integer previewWidth = resolution.previewSize.getWidth();
                        Integer previewHeight = resolution.previewSize.getHeight();
                        ExposureLockMode exposureMode = ((ExposureLockSetting) camera.a.a.get("EXPOSURE_LOCK")).value;
                        AutoFocusMode focusMode = ((AutoFocusSetting) camera.a.a.get("AUTO_FOCUS")).value;
                        Integer maxExposureRegions = camera.a.b().a.b.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                        // A missing CONTROL_MAX_REGIONS_AE value counts as unsupported, the same
                        // as 0: a limit of 1 gives true, while null or 0 gives false. Focus
                        // support below follows the same rule.
                        Boolean exposurePointSupported = maxExposureRegions != null && maxExposureRegions.intValue() > 0;
                        Integer maxFocusRegions = camera.a.c().a.b.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
                        Boolean focusPointSupported = maxFocusRegions != null && maxFocusRegions.intValue() > 0;
                        ((Handler) messenger.b).post(new InitializedEventTask(messenger, previewWidth, previewHeight, exposurePointSupported, focusPointSupported, exposureMode, focusMode));
                        return;
                  }
                  // Maps the platform orientation to the matching E_2 constant, with any unlisted
                  // value falling back to PORTRAIT_UP. The result is sent as a one-element list on
                  // the global deviceOrientationChanged channel.
                  case 14: {
                        b0_2 orientationListener = (b0_2) target;
                        ScreenOrientation orientation = (ScreenOrientation) argument;
                        MessengerHolder holder = (MessengerHolder) orientationListener.c;
                        E_2 deviceOrientation;
                        switch (orientation) {
                              case PORTRAIT_UP:
                                    deviceOrientation = E_2.PORTRAIT_UP;
                                    break;
                              case PORTRAIT_DOWN:
                                    deviceOrientation = E_2.PORTRAIT_DOWN;
                                    break;
                              case LANDSCAPE_LEFT:
                                    deviceOrientation = E_2.LANDSCAPE_LEFT;
                                    break;
                              case LANDSCAPE_RIGHT:
                                    deviceOrientation = E_2.LANDSCAPE_RIGHT;
                                    break;
                              default:
                                    deviceOrientation = E_2.PORTRAIT_UP;
                                    break;
                        }
                        ReplyHandler replyHandler = new ReplyHandler(19);
                        MessageTransport transport = holder.messenger;
                        A_2 codec = A_2.d;
                        // A new MessageChannel is built for every send, and the ChannelReply is
                        // given the same channel name that is sent on.
                        new MessageChannel(transport, "dev.flutter.pigeon.camera_android.CameraGlobalEventApi.deviceOrientationChanged", codec, null, 6).send(new ArrayList(Collections.singletonList(deviceOrientation)), new ChannelReply(replyHandler, "dev.flutter.pigeon.camera_android.CameraGlobalEventApi.deviceOrientationChanged", 10));
                        return;
                  }
                  case 15:
                        ((N_2) target).success(argument);
                        return;
                  case 16: {
                        // Sends the error message on a per-camera channel whose name is the
                        // CameraEventApi.error prefix with holder.second appended directly; a
                        // suffix of 1, for example, gives a name ending in error1.
                        b0_2 errorListener = (b0_2) target;
                        String message = (String) argument;
                        ValueHolder holder = (ValueHolder) errorListener.d;
                        ReplyHandler replyHandler = new ReplyHandler(19);
                        String channelName = "dev.flutter.pigeon.camera_android.CameraEventApi.error" + holder.second;
                        MessageTransport transport = (MessageTransport) holder.first;
                        A_2 codec = A_2.d;
                        new MessageChannel(transport, channelName, codec, null, 6).send(new ArrayList(Collections.singletonList(message)), new ChannelReply(replyHandler, channelName, 7));
                        return;
                  }
                  // onTaskFinished runs in a finally block, so the tracker is told even when the
                  // task throws; the exception still propagates to the caller of run().
                  case 17: {
                        WorkTracker tracker = (WorkTracker) target;
                        Runnable task = (Runnable) argument;
                        tracker.getClass();
                        try {
                              task.run();
                        } finally {
                              tracker.onTaskFinished();
                        }
                        return;
                  }
                  case 18: {
                        MediaCodecRenderer mediaCodecRenderer = (MediaCodecRenderer) target;
                        mediaCodecRenderer.readDataResultHolder.set(mediaCodecRenderer.readSource((FormatHolder) argument, mediaCodecRenderer.buffer, 0));
                        return;
                  }
                  case 19: {
                        ListRequest request = (ListRequest) target;
                        request.result.success((ArrayList) argument);
                        return;
                  }
                  case 20:
                        ((Consumer) target).accept((MediaSourceEventListener) argument);
                        return;
                  case 21:
                        ((TypefaceCallback) target).onTypeface((Typeface) argument);
                        return;
                  // produce() runs on the calling thread and its result goes straight to the
                  // consumer, so an exception from produce means the consumer is never called.
                  case 22: {
                        FrameSource source = (FrameSource) target;
                        ((ResultConsumer) argument).accept(source.produce());
                        return;
                  }
                  // Kinds 23 to 25 act on the player reached through holder.second:<br>• 23 sends
                  // a SizeChangeEvent under code 25 to the player's listeners<br>• 24 reports
                  // decoder stats under 1020 and clears videoFormat<br>• 25 stores the new format
                  // and reports under 1017
                  case 23: {
                        ValueHolder holder = (ValueHolder) target;
                        FrameSize frameSize = (FrameSize) argument;
                        PlayerEventBridge bridge = (PlayerEventBridge) holder.second;
                        bridge.player.listeners.sendEvent(25, new SizeChangeEvent(frameSize));
                        return;
                  }
                  case 24: {
                        ValueHolder holder = (ValueHolder) target;
                        DecoderStats stats = (DecoderStats) argument;
                        // Waits for any concurrent update of the stats to finish.
                        synchronized (stats) {
                        }
                        PlayerEventBridge bridge = (PlayerEventBridge) holder.second;
                        PlayerCore player = bridge.player;
                        AnalyticsDispatcher analytics = player.analytics;
                        // The event time is taken for the queue's readingPeriodId, unlike kind 25,
                        // which uses currentEventTime.
                        EventTimestamp eventTime = analytics.eventTimeFor(analytics.periodQueue.readingPeriodId);
                        analytics.send(eventTime, 1020, new EventInvocation(eventTime, stats, 12));
                        // videoFormat is cleared only after the stats event has been handed to
                        // analytics.
                        player.videoFormat = null;
                        return;
                  }
                  case 25: {
                        ValueHolder holder = (ValueHolder) target;
                        TrackFormat format = (TrackFormat) argument;
                        PlayerEventBridge bridge = (PlayerEventBridge) holder.second;
                        PlayerCore player = bridge.player;
                        player.videoFormat = format;
                        AnalyticsDispatcher analytics = player.analytics;
                        analytics.send(analytics.currentEventTime(), 1017, new SwitchDispatcher(11));
                        return;
                  }
                  // The map is delivered only while the bridge is active and has an event sink;
                  // otherwise it is dropped without error.
                  case 26: {
                        StreamBridge bridge = (StreamBridge) target;
                        Map map = (Map) argument;
                        if (bridge.active) {
                              EventSink eventSink = bridge.eventSink;
                              if (eventSink != null) {
                                    eventSink.success(map);
                              }
                        }
                        return;
                  }
                  case 27:
                        ((VideoSink.Listener) target).onVideoSizeChanged((VideoSize) argument);
                        return;
                  // Kind 28 and the default branch forward codec parameters, or a new video size,
                  // to the video listener held by the event dispatcher.
                  case 28: {
                        VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) target;
                        CodecParameters codecParameters = (CodecParameters) argument;
                        eventDispatcher.listener.onVideoCodecParametersChanged(codecParameters);
                        return;
                  }
                  default: {
                        VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) target;
                        VideoSize videoSize = (VideoSize) argument;
                        eventDispatcher.listener.onVideoSizeChanged(videoSize);
                        return;
                  }
            }
      }

      /**
       * The evaluation argument is ignored. This builds a kind 25 task that, when run, stores the
       * format as the player's video format and reports it to analytics.
       */
      public DispatchRunnable(ValueHolder target, TrackFormat format, ReuseEvaluation evaluation) {
            this.kind = 25;
            this.target = target;
            this.argument = format;
      }

      /**
       * Builds a kind 1 task, which reports the error event to the listener's playback session.
       */
      public DispatchRunnable(MediaMetricsListener listener, PlaybackErrorEvent event) {
            this.kind = 1;
            this.target = listener;
            this.argument = event;
      }
}

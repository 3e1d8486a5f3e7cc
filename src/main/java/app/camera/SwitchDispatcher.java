/*
 * Provides one class whose instances implement many small library callbacks, with the
 * constructor's integer choosing the branch taken by the methods that switch on it. apply returns
 * a shared empty result for kind 14 and otherwise wraps a chunk sample stream's primary track type
 * in a one-element list. get builds a fresh empty collection chosen by kind, falling back to a
 * TreeMap. The remaining methods ignore kind: decoder lookup delegates to MediaCodecUtil, focus
 * checks ask the view, and DRM acquisition tries the framework implementation before falling back
 * to a no-op one. No state is shared beyond the immutable kind.
 */
package app.camera;

import core.VoidMapperSource;

import base.Mapper;

import collect.FixedList;

import android.media.UnsupportedSchemeException;
import android.view.View;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Log;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.DummyExoMediaDrm;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.source.chunk.ChunkSampleStream;

import events.EventCallback;

import futures.Results;

import internal.ObjectFactory;
import internal.OrderedTreeMap;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import views.ViewPredicate;

/**
 * kind steers only apply, invoke and get; every other interface method behaves the same for all
 * kinds, and invoke acts the same in every branch.
 */
public final class SwitchDispatcher implements ListenerSet.Event, EventCallback, ViewPredicate, DrmSessionManager.DrmSessionReference, ExoMediaDrm.Provider, ObjectFactory, LoudnessCodecController.LoudnessParameterUpdateListener, MediaCodecSelector, Mapper {
      // Selects which of the implemented callbacks this instance performs.
      public final int kind;

      /**
       * Any int is accepted, and values outside the listed cases fall to each switch's default
       * branch. For example, kind 99 makes get return a TreeMap and makes apply expect a
       * ChunkSampleStream.
       */
      public SwitchDispatcher(int kind) {
            this.kind = kind;
      }

      /**
       * Delegates straight to the library decoder query, so any DecoderQueryException from
       * MediaCodecUtil reaches the caller unchanged.
       */
      @Override // androidx.media3.exoplayer.mediacodec.MediaCodecSelector
      public final List getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws MediaCodecUtil.DecoderQueryException {
            return MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling);
      }

      @Override
      public final Object apply(Object input) {
            // Only kind 14 ignores input. Every other kind needs input to be a ChunkSampleStream:
            // any other type throws ClassCastException, and null throws NullPointerException when
            // the field is read.
            switch (this.kind) {
                  case 14:
                        return Results.EMPTY;
                  default:
                        // For example, a primary track type of 2 yields a one-element list holding
                        // 2.
                        return FixedList.ofSingle(((ChunkSampleStream) input).primaryTrackType);
            }
      }

      @Override // androidx.media3.common.util.ListenerSet.Event
      public final void invoke(Object listener) {
            // Every branch only casts the listener to AnalyticsListener and calls getClass. A null
            // listener therefore throws NullPointerException, another type throws
            // ClassCastException, and no event data is delivered.
            switch (this.kind) {
                  case 0:
                        ((AnalyticsListener) listener).getClass();
                        return;
                  case 1:
                        ((AnalyticsListener) listener).getClass();
                        return;
                  case 2:
                        ((AnalyticsListener) listener).getClass();
                        return;
                  case 3:
                        ((AnalyticsListener) listener).getClass();
                        return;
                  case 4:
                        ((AnalyticsListener) listener).getClass();
                        return;
                  case 5:
                        ((AnalyticsListener) listener).getClass();
                        return;
                  case 6:
                        ((AnalyticsListener) listener).getClass();
                        return;
                  case 7:
                        ((AnalyticsListener) listener).getClass();
                        return;
                  case 8:
                        ((AnalyticsListener) listener).getClass();
                        return;
                  case 9:
                        ((AnalyticsListener) listener).getClass();
                        return;
                  case 10:
                        ((AnalyticsListener) listener).getClass();
                        return;
                  case 11:
                        ((AnalyticsListener) listener).getClass();
                        return;
                  default:
                        ((AnalyticsListener) listener).getClass();
                        return;
            }
      }

      @Override
      public final boolean isFocused(View view) {
            // Uses View.hasFocus, which is true when the view itself or one of its descendants
            // holds focus.
            return view.hasFocus();
      }

      @Override // androidx.media3.exoplayer.drm.ExoMediaDrm.Provider
      public final ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
            UnsupportedDrmException failure;
            // Both catch blocks together cover every Exception thrown by the FrameworkMediaDrm
            // constructor, including the unsupported-scheme case. An unusable uuid therefore leads
            // to the fallback rather than an exception.
            try {
                  return new FrameworkMediaDrm(uuid);
            } catch (UnsupportedSchemeException e) {
                  failure = new UnsupportedDrmException(e);
            } catch (Exception e) {
                  failure = new UnsupportedDrmException(e);
            }
            // Falls back to a no-op DRM when the framework one cannot be created.
            Log.d("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
            // Callers always get a non-null ExoMediaDrm, either the framework instance or this
            // fallback.
            return new DummyExoMediaDrm();
      }

      /**
       * The body is empty, so calling it any number of times changes nothing.
       */
      @Override // androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference
      public final void release() {
      }

      @Override
      public final Object get() {
            // Each call returns a new, empty container, so no two callers share an instance. Kinds
            // 17 to 24 pick the type, and any other kind gets a TreeMap.
            switch (this.kind) {
                  case 17:
                        return new LinkedHashMap();
                  case 18:
                        return new OrderedTreeMap(true);
                  case 19:
                        return new TreeSet();
                  case 20:
                        return new LinkedHashSet();
                  case 21:
                        return new ArrayDeque();
                  case 22:
                        return new ArrayList();
                  case 23:
                        // Kind 23 gives a concurrent map with sorted keys and kind 24 a concurrent
                        // hash-based map.
                        return new ConcurrentSkipListMap();
                  case 24:
                        return new ConcurrentHashMap();
                  default:
                        return new TreeMap();
            }
      }

      /**
       * The source argument is ignored. This constructor only fixes kind at 14, so apply on such
       * an instance always returns Results.EMPTY.
       */
      public SwitchDispatcher(VoidMapperSource source) {
            this.kind = 14;
      }
}

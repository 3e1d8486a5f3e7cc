/* Sends a camera's initialized event on its event channel. */
package tasks;

import androidx.lifecycle.b0_2;

import autofocus.AutoFocusMode;

import channels.MessageChannel;
import channels.ValueHolder;

import exposure.ExposureLockMode;

import handlers.ReplyHandler;

import io.flutter.plugins.camera.A_2;

import java.util.ArrayList;
import java.util.Arrays;

import reply.ChannelReply;

import transport.MessageTransport;

public final class InitializedEventTask implements Runnable {
      private final b0_2 messenger;
      private final ArrayList values;

      public InitializedEventTask(b0_2 messenger, Integer previewWidth, Integer previewHeight, Boolean exposurePointSupported, Boolean focusPointSupported, ExposureLockMode exposureMode, AutoFocusMode focusMode) {
            this.messenger = messenger;
            // Built once in the constructor, in the order width, height, exposure mode, focus
            // mode, exposure-point support, focus-point support, which differs from the parameter
            // order; the test's expected list follows this order.
            this.values = new ArrayList(Arrays.asList(previewWidth, previewHeight, exposureMode, focusMode, exposurePointSupported, focusPointSupported));
      }

      @Override
      public void run() {
            // messenger.d must hold a ValueHolder of transport and camera suffix, or the cast
            // throws; the suffix is appended to the channel name, so "3" gives the name ending
            // "initialized3".
            ValueHolder holder = (ValueHolder) messenger.d;
            String channelName = "dev.flutter.pigeon.camera_android.CameraEventApi.initialized" + holder.second;
            // The answer comes back through ChannelReply to a ReplyHandler, which logs only
            // errors.
            new MessageChannel((MessageTransport) holder.first, channelName, A_2.d, null, 6).send(values, new ChannelReply(new ReplyHandler(19), channelName, 7));
      }
}

/* Stand-in for the camera plugin's message codec (A_2), using Java serialization. */
package io.flutter.plugins.camera;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;

public final class A_2 {
      public static final A_2 d = new A_2();

      public ByteBuffer encodeMessage(Object message) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Java object serialization here, unlike Flutter's StandardMessageCodec, so a value
            // that is not Serializable fails with IllegalArgumentException.
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                  out.writeObject(message);
            } catch (IOException e) {
                  throw new IllegalArgumentException(e);
            }
            return ByteBuffer.wrap(bytes.toByteArray());
      }

      public Object decodeMessage(ByteBuffer message) {
            if (message == null) {
                  return null;
            }
            byte[] bytes = new byte[message.remaining()];
            message.get(bytes);
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
                  return in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                  throw new IllegalArgumentException(e);
            }
      }
}

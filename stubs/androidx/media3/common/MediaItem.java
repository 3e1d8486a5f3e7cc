/* Stand-in for media3's MediaItem, with only its clipping configuration. */
package androidx.media3.common;

public final class MediaItem {
      public final ClippingConfiguration e;

      public MediaItem(ClippingConfiguration e) {
            this.e = e;
      }

      public Builder a() {
            Builder builder = new Builder();
            builder.d = e.a();
            return builder;
      }

      public static final class Builder {
            public ClippingConfiguration.Builder d;

            public MediaItem a() {
                  return new MediaItem(new ClippingConfiguration(d));
            }
      }

      // a is the start in ms, b the start in µs, d the end in µs.
      public static final class ClippingConfiguration {
            public final long a;
            public final long b;
            public final long d;

            public ClippingConfiguration(Builder builder) {
                  this.a = builder.a;
                  this.b = builder.b;
                  this.d = builder.d;
            }

            public Builder a() {
                  Builder builder = new Builder();
                  builder.a = a;
                  builder.b = b;
                  builder.d = d;
                  return builder;
            }

            public static final class Builder {
                  public long a;
                  public long b;
                  public long d;
            }
      }
}

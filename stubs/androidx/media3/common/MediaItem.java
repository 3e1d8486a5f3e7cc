/* Stand-in for media3's MediaItem, with only its clipping configuration. */
package androidx.media3.common;

public final class MediaItem {
      public final ClippingConfiguration clippingConfiguration;

      public MediaItem(ClippingConfiguration clippingConfiguration) {
            this.clippingConfiguration = clippingConfiguration;
      }

      public Builder buildUpon() {
            Builder builder = new Builder();
            builder.clippingConfiguration = clippingConfiguration.buildUpon();
            return builder;
      }

      public static final class Builder {
            public ClippingConfiguration.Builder clippingConfiguration;

            public MediaItem build() {
                  return new MediaItem(new ClippingConfiguration(clippingConfiguration));
            }
      }

      public static final class ClippingConfiguration {
            public final long startPositionMs;
            public final long startPositionUs;
            public final long endPositionUs;

            public ClippingConfiguration(Builder builder) {
                  this.startPositionMs = builder.startPositionMs;
                  this.startPositionUs = builder.startPositionUs;
                  this.endPositionUs = builder.endPositionUs;
            }

            public Builder buildUpon() {
                  Builder builder = new Builder();
                  builder.startPositionMs = startPositionMs;
                  builder.startPositionUs = startPositionUs;
                  builder.endPositionUs = endPositionUs;
                  return builder;
            }

            /**
             * The fields are public and set directly here, whereas media3's builder keeps them
             * private behind setters.
             */
            public static final class Builder {
                  public long startPositionMs;
                  public long startPositionUs;
                  public long endPositionUs;
            }
      }
}

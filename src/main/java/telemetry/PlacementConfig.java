/*
 * Defines a lite message type with a shared default instance, which is registered when the class
 * loads, and a builder seeded from that instance. Its n override dispatches on the ordinal of the
 * requested method. The message-info case passes a bit field, two named fields and one blank
 * entry, and the parser case creates one parser lazily and then reuses it.
 */
package telemetry;

/**
 * Configuration for a single ad placement.
 */
public final class PlacementConfig extends protobuf.GeneratedMessageLite<PlacementConfig, PlacementConfig.PlacementConfigBuilder> implements protobuf.MessageLiteOrBuilder {
  /**
   * Declared ahead of the static block so that registration sees a built instance rather than
   * null.
   */
  public static final PlacementConfig DEFAULT_INSTANCE = new PlacementConfig();

  // Registers the default instance with the runtime.
  static {
    protobuf.GeneratedMessageLite.registerDefaultInstance(PlacementConfig.class, DEFAULT_INSTANCE);
  }

  public PlacementConfig() {
    // Reads the empty byte string constant; the value is not used.
    com.google.protobuf.ByteString emptyBytes = com.google.protobuf.ByteString.EMPTY;
  }

  public static final class PlacementConfigBuilder extends protobuf.GeneratedMessageLite.Builder<PlacementConfig, PlacementConfig.PlacementConfigBuilder> implements protobuf.MessageLiteOrBuilder {
    public PlacementConfigBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object n(protobuf.GeneratedMessageLite.MethodToInvoke method) {
    // Dispatches on the ordinal of the requested method.
    switch (method.ordinal()) {
      case 3: {
        return new PlacementConfig();
      }
      case 4: {
        return new PlacementConfigBuilder();
      }
      case 2: {
        // The array is handed over as a whole with the default instance, so adding, removing or
        // reordering entries, the blank one included, shifts what RawMessageInfo receives at each
        // index.
        Object[] objects = new Object[] {
            "bitField0_",
            "configurationToken_",
            "placementId_",
            ""
        };
        String info = "";
        return new protobuf.RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        protobuf.GeneratedMessageLite.DefaultInstanceBasedParser parser = PARSER;
        if (parser == null) {
          synchronized (PlacementConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
    }
    // Reached only for ordinals outside 0 to 6, since each listed case returns.
    throw new UnsupportedOperationException();
  }

  public static volatile protobuf.GeneratedMessageLite.DefaultInstanceBasedParser PARSER;

}

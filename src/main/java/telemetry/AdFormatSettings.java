/*
 * Defines a lite message type around one shared default instance, which the static block registers
 * as soon as the class loads. The builder is seeded from that instance. The override n answers a
 * method selector by its ordinal with a new message, a new builder, a message-info object naming
 * three fields, the default instance, or a parser that is created once and cached in PARSER.
 */
package telemetry;

/**
 * Ad format type specific settings.
 */
public final class AdFormatSettings extends protobuf.GeneratedMessageLite<AdFormatSettings, AdFormatSettings.AdFormatSettingsBuilder> implements protobuf.MessageLiteOrBuilder {
  /**
   * This must stay above the static block: static initializers run in textual order, so the
   * instance already exists when it is registered.
   */
  public static final AdFormatSettings DEFAULT_INSTANCE = new AdFormatSettings();

  // Registers the default instance with the runtime.
  static {
    protobuf.GeneratedMessageLite.registerDefaultInstance(AdFormatSettings.class, DEFAULT_INSTANCE);
  }

  public AdFormatSettings() {
    // Reads the empty byte string constant; the value is not used.
    com.google.protobuf.ByteString emptyBytes = com.google.protobuf.ByteString.EMPTY;
  }

  public static final class AdFormatSettingsBuilder extends protobuf.GeneratedMessageLite.Builder<AdFormatSettings, AdFormatSettings.AdFormatSettingsBuilder> implements protobuf.MessageLiteOrBuilder {
    public AdFormatSettingsBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object n(protobuf.GeneratedMessageLite.MethodToInvoke method) {
    // Dispatches on the ordinal of the requested method.
    switch (method.ordinal()) {
      case 3: {
        return new AdFormatSettings();
      }
      case 4: {
        return new AdFormatSettingsBuilder();
      }
      case 2: {
        Object[] objects = new Object[] {
            "bitField0_",
            "rewarded_",
            "interstitial_"
        };
        String info = "";
        return new protobuf.RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        protobuf.GeneratedMessageLite.DefaultInstanceBasedParser parser = PARSER;
        // The check is done twice: the read without the lock skips locking once a parser exists,
        // and the re-read under the lock stops two threads from each creating one.
        if (parser == null) {
          synchronized (AdFormatSettings.class) {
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
    throw new UnsupportedOperationException();
  }

  public static volatile protobuf.GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
}

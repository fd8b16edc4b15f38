/*
 * Defines a lite message type with two fields around a shared default instance that the static
 * block registers at class load. The builder starts from that instance, and n picks its result by
 * the ordinal of the requested method, creating the parser at most once and caching it in PARSER.
 */
package telemetry;

/**
 * Static and dynamic information about the device.
 */
public final class DeviceInfoMessage extends protobuf.GeneratedMessageLite<DeviceInfoMessage, DeviceInfoMessage.DeviceInfoMessageBuilder> implements protobuf.MessageLiteOrBuilder {
  public static final DeviceInfoMessage DEFAULT_INSTANCE = new DeviceInfoMessage();

  // Registers the default instance with the runtime.
  static {
    protobuf.GeneratedMessageLite.registerDefaultInstance(DeviceInfoMessage.class, DEFAULT_INSTANCE);
  }

  public DeviceInfoMessage() {
  }

  public static final class DeviceInfoMessageBuilder extends protobuf.GeneratedMessageLite.Builder<DeviceInfoMessage, DeviceInfoMessage.DeviceInfoMessageBuilder> implements protobuf.MessageLiteOrBuilder {
    public DeviceInfoMessageBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  /**
   * Ordinal 3 yields a new empty message, 4 a new builder, 2 the message info, 5 the default
   * instance, 6 the parser, 0 the byte 1 and 1 null; any other ordinal throws.
   */
  @Override
  public final Object n(protobuf.GeneratedMessageLite.MethodToInvoke method) {
    // Dispatches on the ordinal of the requested method.
    switch (method.ordinal()) {
      case 3: {
        return new DeviceInfoMessage();
      }
      case 4: {
        return new DeviceInfoMessageBuilder();
      }
      case 2: {
        Object[] objects = new Object[] {
            "staticDeviceInfo_",
            "dynamicDeviceInfo_"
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
          synchronized (DeviceInfoMessage.class) {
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

  /**
   * It is volatile so that a parser stored inside the lock is seen fully built by threads that
   * read it without locking; it stays null until ordinal 6 is first requested.
   */
  public static volatile protobuf.GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
}

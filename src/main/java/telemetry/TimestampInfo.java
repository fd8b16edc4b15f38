/*
 * Defines a lite message type with two fields, timestamp_ and sessionTimestamp_, around a shared
 * default instance that the static block registers at class load. The builder starts from that
 * instance, n dispatches on the ordinal of the requested method, and the parser is created once on
 * demand and cached in PARSER.
 */
package telemetry;

import com.google.protobuf.Timestamp;

/**
 * Timestamp and session timestamp of an event.
 */
public final class TimestampInfo extends protobuf.GeneratedMessageLite<TimestampInfo, TimestampInfo.TimestampInfoBuilder> implements protobuf.MessageLiteOrBuilder {
  /**
   * This must come before the static block so that the instance exists when registration runs.
   */
  public static final TimestampInfo DEFAULT_INSTANCE = new TimestampInfo();

  // Registers the default instance with the runtime.
  static {
    protobuf.GeneratedMessageLite.registerDefaultInstance(TimestampInfo.class, DEFAULT_INSTANCE);
  }

  public TimestampInfo() {
  }

  public static final class TimestampInfoBuilder extends protobuf.GeneratedMessageLite.Builder<TimestampInfo, TimestampInfo.TimestampInfoBuilder> implements protobuf.MessageLiteOrBuilder {
    public TimestampInfoBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object n(protobuf.GeneratedMessageLite.MethodToInvoke method) {
    // Dispatches on the ordinal of the requested method.
    switch (method.ordinal()) {
      case 3: {
        return new TimestampInfo();
      }
      case 4: {
        return new TimestampInfoBuilder();
      }
      case 2: {
        Object[] objects = new Object[] {
            "timestamp_",
            "sessionTimestamp_"
        };
        String info = "";
        return new protobuf.RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // The first check skips the lock once PARSER is set, and the second check under the lock
        // keeps concurrent first calls from creating two parsers.
        protobuf.GeneratedMessageLite.DefaultInstanceBasedParser parser = PARSER;
        if (parser == null) {
          synchronized (TimestampInfo.class) {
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
  /**
   * Holds a com.google.protobuf.Timestamp and stays null until it is assigned; its name matches
   * the timestamp_ entry in the array that n builds.
   */
  public Timestamp timestamp_; }

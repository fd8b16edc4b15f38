/*
 * Defines an outer lite message with two fields and two nested lite messages, which all follow the
 * same pattern. Each has a shared default instance registered by a static block at class load, a
 * builder seeded from that instance, and an n override that dispatches on the ordinal of the
 * requested method. SessionState lists a bit field, seven named fields and two blank entries in
 * its message info. ValueWrapper lists two names followed by nine message classes, among them
 * PlacementConfig, AdFormatSettings and DeviceInfoMessage. Each class keeps its own lazily created
 * parser in its own PARSER field.
 */
package telemetry;

/**
 * Shared data together with its payload.
 */
public final class SharedDataEnvelope extends protobuf.GeneratedMessageLite<SharedDataEnvelope, SharedDataEnvelope.SharedDataEnvelopeBuilder> implements protobuf.MessageLiteOrBuilder {
  /**
   * Initialized before the static block below, which relies on textual order to register a
   * non-null instance.
   */
  public static final SharedDataEnvelope DEFAULT_INSTANCE = new SharedDataEnvelope();

  // Registers the default instance with the runtime.
  static {
    protobuf.GeneratedMessageLite.registerDefaultInstance(SharedDataEnvelope.class, DEFAULT_INSTANCE);
  }

  public SharedDataEnvelope() {
  }

  public static final class SharedDataEnvelopeBuilder extends protobuf.GeneratedMessageLite.Builder<SharedDataEnvelope, SharedDataEnvelope.SharedDataEnvelopeBuilder> implements protobuf.MessageLiteOrBuilder {
    public SharedDataEnvelopeBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  /**
   * Ordinal 3 returns a new empty envelope, 4 a new builder, 2 the message info for the two
   * fields, 5 the default instance, 6 the shared parser, 0 the byte 1 and 1 null; other ordinals
   * reach the exception.
   */
  @Override
  public final Object n(protobuf.GeneratedMessageLite.MethodToInvoke method) {
    // Dispatches on the ordinal of the requested method.
    switch (method.ordinal()) {
      case 3: {
        return new SharedDataEnvelope();
      }
      case 4: {
        return new SharedDataEnvelopeBuilder();
      }
      case 2: {
        Object[] objects = new Object[] {
            "sharedData_",
            "payload_"
        };
        String info = "";
        return new protobuf.RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        protobuf.GeneratedMessageLite.DefaultInstanceBasedParser parser = PARSER;
        // The lock is taken only while PARSER is still null, and the second read inside it keeps
        // any parser that another thread stored in the meantime.
        if (parser == null) {
          synchronized (SharedDataEnvelope.class) {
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
   * SessionState is a separate message type nested here; its default instance, builder and parser
   * belong to it alone and are not shared with the envelope.
   */
  public static final class SessionState extends protobuf.GeneratedMessageLite<SessionState, SessionState.SessionStateBuilder> implements protobuf.MessageLiteOrBuilder {
    public static final SessionState DEFAULT_INSTANCE = new SessionState();

    // Registers the default instance with the runtime.
    static {
      protobuf.GeneratedMessageLite.registerDefaultInstance(SessionState.class, DEFAULT_INSTANCE);
    }

    public SessionState() {
      // Reads the empty byte string constant; the value is not used.
      com.google.protobuf.ByteString emptyBytes = com.google.protobuf.ByteString.EMPTY;
    }

    public static final class SessionStateBuilder extends protobuf.GeneratedMessageLite.Builder<SessionState, SessionState.SessionStateBuilder> implements protobuf.MessageLiteOrBuilder {
      public SessionStateBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    public final Object n(protobuf.GeneratedMessageLite.MethodToInvoke method) {
      // Dispatches on the ordinal of the requested method.
      switch (method.ordinal()) {
        case 3: {
          return new SessionState();
        }
        case 4: {
          return new SessionStateBuilder();
        }
        case 2: {
          // Entries are positional: the two blank strings hold places in the list, so removing
          // them shifts every later name to a different index.
          Object[] objects = new Object[] {
              "bitField0_",
              "sessionToken_",
              "timestamps_",
              "",
              "developerConsent_",
              "",
              "currentState_",
              "testData_",
              "appStartTime_",
              "sdkStartTime_"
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
            // Locks on SessionState.class rather than the outer class, so each nested type guards
            // only its own PARSER.
            synchronized (SessionState.class) {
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
  public static final class ValueWrapper extends protobuf.GeneratedMessageLite<ValueWrapper, ValueWrapper.ValueWrapperBuilder> implements protobuf.MessageLiteOrBuilder {
    public static final ValueWrapper DEFAULT_INSTANCE = new ValueWrapper();

    // Registers the default instance with the runtime.
    static {
      protobuf.GeneratedMessageLite.registerDefaultInstance(ValueWrapper.class, DEFAULT_INSTANCE);
    }

    public ValueWrapper() {
    }

    /**
     * Casts whatever m returns on the default instance to ValueWrapperBuilder; a result of any
     * other type fails with a ClassCastException.
     */
    public static ValueWrapperBuilder newBuilder() {
      return (ValueWrapperBuilder) DEFAULT_INSTANCE.m();
    }

    public static final class ValueWrapperBuilder extends protobuf.GeneratedMessageLite.Builder<ValueWrapper, ValueWrapper.ValueWrapperBuilder> implements protobuf.MessageLiteOrBuilder {
      public ValueWrapperBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    public final Object n(protobuf.GeneratedMessageLite.MethodToInvoke method) {
      // Dispatches on the ordinal of the requested method.
      switch (method.ordinal()) {
        case 3: {
          return new ValueWrapper();
        }
        case 4: {
          return new ValueWrapperBuilder();
        }
        case 2: {
          // After value_ and valueCase_ come nine message classes; the array is passed as a whole,
          // so inserting a class shifts the index of every class after it.
          Object[] objects = new Object[] {
              "value_",
              "valueCase_",
              FirstSharedValue.class,
              SecondSharedValue.class,
              ThirdSharedValue.class,
              FourthSharedValue.class,
              PlacementConfig.class,
              AdFormatSettings.class,
              SeventhSharedValue.class,
              EighthSharedValue.class,
              DeviceInfoMessage.class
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
            synchronized (ValueWrapper.class) {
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
      // Any ordinal other than 0 to 6 lands here, as each listed case returns.
      throw new UnsupportedOperationException();
    }

    /**
     * Volatile so that the parser stored under the lock is visible, fully constructed, to threads
     * that read it without the lock.
     */
    public static volatile protobuf.GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
  }
}

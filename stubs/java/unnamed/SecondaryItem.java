// Stand-in for the bundled library's secondary item message (an element list of TelemetryBatch): a generated protobuf message with no fields of its own.
package unnamed;

public final class SecondaryItem extends ProtoMessage<SecondaryItem, SecondaryItem.Builder> {
    private static final SecondaryItem DEFAULT_INSTANCE = new SecondaryItem();

    static {
        ProtoMessage.registerDefaultInstance(SecondaryItem.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends ProtoMessage.MessageBuilder<SecondaryItem, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case ProtoMessage.Method.NEW_MUTABLE_INSTANCE:
                return new SecondaryItem();
            case ProtoMessage.Method.NEW_BUILDER:
                return new Builder();
            case ProtoMessage.Method.GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Parser and message-info requests throw here; generated code answers them.
            default:
                throw new UnsupportedOperationException();
        }
    }
}

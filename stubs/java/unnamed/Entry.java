// Stand-in for the bundled library's trace entry message (the element of ClientTraceMessage's entries): a generated protobuf message with no fields of its own.
package unnamed;

public final class Entry extends ProtoMessage<Entry, Entry.Builder> {
    private static final Entry DEFAULT_INSTANCE = new Entry();

    static {
        ProtoMessage.registerDefaultInstance(Entry.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends ProtoMessage.MessageBuilder<Entry, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case ProtoMessage.Method.NEW_MUTABLE_INSTANCE:
                return new Entry();
            case ProtoMessage.Method.NEW_BUILDER:
                return new Builder();
            case ProtoMessage.Method.GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Parser, info and memoized calls throw here, unlike generated code.
            default:
                throw new UnsupportedOperationException();
        }
    }
}

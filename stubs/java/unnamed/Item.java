// Stand-in for the bundled library's trace item message (the element of ClientTraceMessage's items): a generated protobuf message with no fields of its own.
package unnamed;

public final class Item extends ProtoMessage<Item, Item.Builder> {
    private static final Item DEFAULT_INSTANCE = new Item();

    static {
        ProtoMessage.registerDefaultInstance(Item.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends ProtoMessage.MessageBuilder<Item, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case ProtoMessage.Method.NEW_MUTABLE_INSTANCE:
                return new Item();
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

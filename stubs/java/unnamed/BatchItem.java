// Stand-in for the bundled library's batch item message (the element of EventBatch's items): a generated protobuf message with no fields of its own.
package unnamed;

public final class BatchItem extends ProtoMessage<BatchItem, BatchItem.BatchItemBuilder> {
    private static final BatchItem DEFAULT_INSTANCE = new BatchItem();

    static {
        ProtoMessage.registerDefaultInstance(BatchItem.class, DEFAULT_INSTANCE);
    }

    public static final class BatchItemBuilder extends ProtoMessage.MessageBuilder<BatchItem, BatchItemBuilder> {
        public BatchItemBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case ProtoMessage.Method.NEW_MUTABLE_INSTANCE:
                return new BatchItem();
            case ProtoMessage.Method.NEW_BUILDER:
                return new BatchItemBuilder();
            case ProtoMessage.Method.GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // A generated protobuf message answers parser and message-info requests, but here they
            // throw.
            default:
                throw new UnsupportedOperationException();
        }
    }
}

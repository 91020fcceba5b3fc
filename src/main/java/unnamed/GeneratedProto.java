/*
 * Protobuf-style message holding a repeated ProtoItem list, with a shared default instance
 * registered when the class loads. dynamicMethod handles generic requests from ProtoMessage by
 * numeric code, such as making instances and builders, returning message info or the default
 * instance, and lazily creating the parser.
 */
package unnamed;

public final class GeneratedProto extends
        ProtoMessage<GeneratedProto, GeneratedProto.Builder> implements
        ProtoMessageOrBuilder {
    /**
     * Volatile so that the double-checked initialisation in dynamicMethod publishes a fully built
     * parser to other threads.
     */
    private static volatile ProtoParser<GeneratedProto> PARSER;
    private static final GeneratedProto DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new GeneratedProto();
        ProtoMessage.registerDefaultInstance(GeneratedProto.class, DEFAULT_INSTANCE);
    }

    private ProtoList<ProtoItem> items;

    public GeneratedProto() {
        // Each new message starts with the shared empty list, not null.
        items = ProtoMessage.emptyProtobufList();
    }

    public static GeneratedProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(
            int method, Object arg1, Object arg2) {
        // The incoming code is translated through the switch map before dispatch, so codes index
        // the map from 1.
        switch (MessageMethodSwitchMap.switchMap[method - 1]) {
            case 1:
                return new GeneratedProto();
            case 2:
                return new Builder(null);
            case 3: {
                Object[] objects = {"", ProtoItem.class};
                String info = "";
                return ProtoMessage.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Double-checked locking: the unsynchronized read avoids the lock once PARSER is
                // set, and the re-read inside the lock stops two threads from both creating one.
                ProtoParser<GeneratedProto> parser = PARSER;
                if (parser == null) {
                    synchronized (GeneratedProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new ProtoMessage.DefaultInstanceProvider<GeneratedProto>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends
            ProtoMessage.MessageBuilder<GeneratedProto, Builder> implements
            ProtoMessageOrBuilder {
        public Builder() {
            super(GeneratedProto.getDefaultInstance());
        }

        /**
         * @param unused not used
         */
        public Builder(MessageMethodSwitchMap unused) {
            // The argument only selects this overload; it delegates to the no-argument
            // constructor, which starts from the default instance.
            this();
        }
    }

}

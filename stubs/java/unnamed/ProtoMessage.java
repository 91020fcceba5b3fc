// Stand-in for the bundled protobuf runtime's generated-message base (lite runtime): default instances,
// builders, parsers and the frozen/mutable repeated-field lists that the given messages use.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoMessage<M extends ProtoMessage<M, B>, B extends ProtoMessage.MessageBuilder<M, B>>
        extends AbstractProtoMessage implements SerializableMessage, Cloneable {
    private static final Map<Class<?>, ProtoMessage<?, ?>> defaultInstances = new ConcurrentHashMap<>();
    private static final ProtoList<Object> EMPTY_LIST = new ProtoArrayList<>();

    static {
        EMPTY_LIST.freeze();
    }

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    public static <T extends ProtoMessage<?, ?>> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    @SuppressWarnings("unchecked")
    public static <E> ProtoList<E> emptyProtobufList() {
        return (ProtoList<E>) EMPTY_LIST;
    }

    public static <E> ProtoList<E> mutableCopy(ProtoList<E> list) {
        int size = list.size();
        return list.copyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /** The message's info as given: its default instance, info string and field objects. */
    public static Object newMessageInfo(Object defaultInstance, String info, Object[] objects) {
        // Returns the three as an Object array; protobuf builds a RawMessageInfo from them
        // instead.
        return new Object[] {defaultInstance, info, objects};
    }

    @SuppressWarnings("unchecked")
    public final B createBuilder() {
        return (B) dynamicMethod(Method.NEW_BUILDER, null, null);
    }

    @Override
    public SerializableMessage getDefaultInstanceForType() {
        return (SerializableMessage) dynamicMethod(Method.GET_DEFAULT_INSTANCE, null, null);
    }

    @Override
    public int getSerializedSize() {
        throw new UnsupportedOperationException("this stand-in has no wire format");
    }

    @Override
    public ProtoBytes toBytes() {
        throw new UnsupportedOperationException("this stand-in has no wire format");
    }

    /** The method numbers that dynamicMethod takes. */
    public static final class Method {
        public static final int NEW_MUTABLE_INSTANCE = 1;
        public static final int NEW_BUILDER = 2;
        public static final int BUILD_MESSAGE_INFO = 3;
        public static final int GET_DEFAULT_INSTANCE = 4;
        public static final int GET_PARSER = 5;
        public static final int GET_MEMOIZED_IS_INITIALIZED = 6;
        public static final int SET_MEMOIZED_IS_INITIALIZED = 7;

        public static int[] values() {
            return new int[] {NEW_MUTABLE_INSTANCE, NEW_BUILDER, BUILD_MESSAGE_INFO, GET_DEFAULT_INSTANCE,
                    GET_PARSER, GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED};
        }
    }

    public abstract static class MessageBuilder<M extends ProtoMessage<M, B>, B extends MessageBuilder<M, B>>
            implements ProtoMessageOrBuilder {
        public final M defaultInstance;
        public M instance;
        public boolean isBuilt;

        @SuppressWarnings("unchecked")
        protected MessageBuilder(M defaultInstance) {
            this.defaultInstance = defaultInstance;
            this.instance = (M) defaultInstance.dynamicMethod(Method.NEW_MUTABLE_INSTANCE, null, null);
        }

        /** Gives the builder its own copy of the message, so a message already built stays as it was. */
        @SuppressWarnings("unchecked")
        protected void copyOnWrite() {
            // Clones on every call and leaves isBuilt as is, where protobuf copies only after
            // build, into a fresh instance, then clears isBuilt; Object.clone is shallow, so
            // repeated-field lists stay shared with the built message.
            try {
                this.instance = (M) this.instance.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        public M build() {
            // Returns the live instance without freezing it or checking initialization, unlike
            // protobuf's build.
            this.isBuilt = true;
            return this.instance;
        }

        @Override
        public SerializableMessage getDefaultInstanceForType() {
            return this.defaultInstance;
        }
    }

    public static class DefaultInstanceProvider<T> implements ProtoParser<T> {
        public final T defaultInstance;

        public DefaultInstanceProvider(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}

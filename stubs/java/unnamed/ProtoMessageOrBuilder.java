// Stand-in for the bundled protobuf runtime's message-or-builder view (lite runtime).
package unnamed;

public interface ProtoMessageOrBuilder {
    SerializableMessage getDefaultInstanceForType();
}

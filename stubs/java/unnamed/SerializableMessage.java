// Stand-in for the bundled protobuf runtime's serializable message (lite runtime).
package unnamed;

public interface SerializableMessage extends ProtoMessageOrBuilder {
    int getSerializedSize();

    ProtoBytes toBytes();
}

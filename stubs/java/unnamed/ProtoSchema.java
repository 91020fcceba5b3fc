// Stand-in for the bundled protobuf runtime's message schema (only its type is used).
package unnamed;

public interface ProtoSchema {
}

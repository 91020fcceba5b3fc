// Stand-in for the bundled protobuf runtime's message parser type.
package unnamed;

public interface ProtoParser<T> {
}

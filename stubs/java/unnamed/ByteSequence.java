// Stand-in for the bundled protobuf runtime's byte string as an unknown-field value (only its type is used).
package unnamed;

public final class ByteSequence {
}

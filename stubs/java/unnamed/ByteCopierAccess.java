// Stand-in for the bundled protobuf runtime's synthetic access marker of its byte-array copiers (only its type is used).
package unnamed;

public final class ByteCopierAccess {
}

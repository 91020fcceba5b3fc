// Stand-in for the bundled protobuf runtime's byte-array copier interface.
package unnamed;

public interface ByteCopier {
    byte[] copyRange(byte[] bytes, int start, int size);
}

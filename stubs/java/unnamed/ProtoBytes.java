// Stand-in for the bundled protobuf runtime's immutable byte string.
package unnamed;

import java.util.Arrays;

public final class ProtoBytes {
    public static final ProtoBytes EMPTY = new ProtoBytes(new byte[0]);

    private final byte[] bytes;

    public ProtoBytes(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return this.bytes.length;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ProtoBytes && Arrays.equals(this.bytes, ((ProtoBytes) obj).bytes);
    }

    @Override
    public int hashCode() {
        // Hashes differ from ByteString's, which start from the size.
        return Arrays.hashCode(this.bytes);
    }
}

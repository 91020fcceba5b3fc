/*
 * Copies part of a byte array. copyRange takes a start and a length and returns bytes start
 * through start+size-1.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayCopier implements ByteCopier {
    public ByteArrayCopier() {
    }

    @Override
    public final byte[] copyRange(byte[] bytes, int start, int size) {
        return Arrays.copyOfRange(bytes, start, size + start);
    }

    public ByteArrayCopier(ByteCopierAccess access) {
        this();
    }
}

/*
 * Returns a new array holding size bytes of the input starting at start.
 */
package unnamed;

public final class ByteRangeCopier implements ByteCopier {

    public ByteRangeCopier() {}

    @Override
    public final byte[] copyRange(byte[] bytes, int start, int size) {
        byte[] value = new byte[size];
        // System.arraycopy throws IndexOutOfBoundsException when start+size runs past the input; a
        // negative size already fails at the allocation.
        System.arraycopy(bytes, start, value, 0, size);
        return value;
    }

    public ByteRangeCopier(ByteCopierAccess access) {
        // The argument is ignored; this behaves like the no-argument constructor.
        this();
    }
}

package unnamed;

import java.util.Arrays;

public final class ByteArrayCopier implements ArrayCopier {
    public ByteArrayCopier() {
    }

    @Override
    public final byte[] copyOfRange(byte[] bArr, int i, int i2) {
        return Arrays.copyOfRange(bArr, i, i2 + i);
    }

    public ByteArrayCopier(ArrayCopierAccess access) {
        this();
    }
}

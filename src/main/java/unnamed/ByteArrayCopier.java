package unnamed;

import java.util.Arrays;

public final class ByteArrayCopier implements ByteCopier {
    public ByteArrayCopier() {
    }

    @Override
    public final byte[] copyRange(byte[] bArr, int i, int i2) {
        return Arrays.copyOfRange(bArr, i, i2 + i);
    }

    public ByteArrayCopier(ByteCopierAccess access) {
        this();
    }
}

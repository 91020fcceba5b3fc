// Stand-in for the bundled protobuf runtime's coded output stream, with its write error.
package unnamed;

import java.io.IOException;

public abstract class ProtoOutput {
    public static class WriteException extends IOException {
        public WriteException(String message) {
            super(message);
        }
    }
}

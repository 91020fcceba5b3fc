// Stand-in for the bundled protobuf runtime's parse error (invalid protocol buffer), with its invalid-wire-type case.
package unnamed;

import java.io.IOException;

public class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }

    public static class InvalidWireType extends ProtoParseException {
        public InvalidWireType(String message) {
            super(message);
        }
    }
}

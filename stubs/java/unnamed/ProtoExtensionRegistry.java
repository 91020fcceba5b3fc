// Stand-in for the bundled protobuf runtime's extension registry (lite runtime).
package unnamed;

public final class ProtoExtensionRegistry {
    private static final ProtoExtensionRegistry EMPTY = new ProtoExtensionRegistry();

    public static ProtoExtensionRegistry getEmptyRegistry() {
        return EMPTY;
    }
}

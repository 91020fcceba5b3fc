// Stand-in for the bundled protobuf runtime's extension schema of the lite runtime.
package unnamed;

public final class LiteExtensionSchema extends ExtensionSchemaSupport<Object> {
}

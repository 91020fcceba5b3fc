// Stand-in for the bundled protobuf runtime's extension schema base (T is the extension descriptor type).
package unnamed;

public abstract class ExtensionSchemaSupport<T> {
}

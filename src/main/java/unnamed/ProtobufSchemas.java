/*
 * Creates the full extension schema reflectively once, when the class initializes; it stays null
 * if the class or its no-argument constructor is unavailable. In that case getFullSchema throws
 * IllegalStateException, while the lite schema is always constructed directly.
 */
package unnamed;

public final class ProtobufSchemas {
    public static final ExtensionSchemaSupport<?> fullSchema = loadFullSchema();
    public static final ExtensionSchemaSupport<?> liteSchema = new LiteExtensionSchema();

    public static ExtensionSchemaSupport<?> getLiteSchema() {
        return liteSchema;
    }

    public static ExtensionSchemaSupport<?> getFullSchema() {
        ExtensionSchemaSupport<?> schema = fullSchema;
        if (schema != null) {
            return schema;
        }
        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }

    public static ExtensionSchemaSupport<?> loadFullSchema() {
        try {
            return (ExtensionSchemaSupport) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception ignored) {
            return null;
        }
    }
}

/*
 * Provides two schema factories. The lite one is always created; the full one exists only if
 * reflection can find and instantiate its class, so getFullSchema may return null.
 */
package unnamed;

public final class SchemaLoader {
    public static final InstanceFactory FULL_SCHEMA = loadFullSchema();
    public static final InstanceFactory LITE_SCHEMA = new LiteInstanceFactory();

    public static InstanceFactory getFullSchema() {
        return FULL_SCHEMA;
    }

    public static InstanceFactory getLiteSchema() {
        return LITE_SCHEMA;
    }

    public static InstanceFactory loadFullSchema() {
        try {
            return (InstanceFactory) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception unused) {
            return null;
        }
    }
}

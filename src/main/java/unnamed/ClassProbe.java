/*
 * Looks up optional runtime classes once, when the class initializes. loadClassOrNull turns any
 * Throwable from Class.forName into null, and isAndroidRuntime is true only when the memory class
 * loaded and the Robolectric class did not.
 */
package unnamed;

public final class ClassProbe {

    public static final Class<?> MEMORY_CLASS = loadClassOrNull("libcore.io.Memory");
    public static final boolean ROBOLECTRIC_PRESENT = (loadClassOrNull("org.robolectric.Robolectric") != null);

    public static boolean isAndroidRuntime() {
        return MEMORY_CLASS != null && !ROBOLECTRIC_PRESENT;
    }

    public static Class<?> getMemoryClass() {
        return MEMORY_CLASS;
    }

    public static <T> Class<T> loadClassOrNull(String className) {
        try {
            return (Class<T>) Class.forName(className);
        } catch (Throwable ignored) {
            return null;
        }
    }
}

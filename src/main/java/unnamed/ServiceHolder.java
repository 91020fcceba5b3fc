/*
 * Keeps one static HeldService reference, null until something assigns it.
 */
package unnamed;

public final class ServiceHolder {
	public static HeldService service = null;
}

/*
 * Lets a type report through isEnabled whether it is switched on.
 */
package unnamed;

public interface Enableable {
	boolean isEnabled();
}

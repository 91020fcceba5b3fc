// Stand-in for the bundled components library's component description (only its type is used).
package unnamed;

public final class ComponentEntry {
}

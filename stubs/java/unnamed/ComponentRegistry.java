// Stand-in for the bundled components library's component runtime: the value registered for each component.
package unnamed;

import java.util.HashMap;

public class ComponentRegistry {
    public final HashMap<ComponentEntry, Object> values = new HashMap<>();

    public static Object resolve(ComponentRegistry registry, ComponentEntry entry) {
        return registry.values.get(entry);
    }
}

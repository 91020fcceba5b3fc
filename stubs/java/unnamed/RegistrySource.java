// Stand-in for the bundled lifecycle library's LifecycleRegistryOwner.
package unnamed;

public interface RegistrySource {
    LifecycleEventRegistry getEventRegistry();
}

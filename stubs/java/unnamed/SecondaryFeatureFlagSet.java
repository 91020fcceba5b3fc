// Stand-in for the bundled measurement library's second feature flag set.
package unnamed;

public interface SecondaryFeatureFlagSet {
    boolean enabledOne();

    boolean enabledTwo();
}

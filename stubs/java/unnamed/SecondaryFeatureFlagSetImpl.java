// Stand-in for the bundled measurement library's second feature flag set: every flag gives its default.
package unnamed;

public class SecondaryFeatureFlagSetImpl implements SecondaryFeatureFlagSet {

    @Override
    public boolean enabledOne() {
        return false;
    }

    @Override
    public boolean enabledTwo() {
        return false;
    }
}

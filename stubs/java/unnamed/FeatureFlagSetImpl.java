// Stand-in for the bundled measurement library's feature flag set: every flag gives its default.
package unnamed;

public class FeatureFlagSetImpl implements FeatureFlagSet {

    @Override
    public boolean featureOne() {
        return false;
    }

    @Override
    public boolean featureTwo() {
        return false;
    }

    @Override
    public boolean featureThree() {
        return false;
    }

    @Override
    public boolean featureFour() {
        return false;
    }

    @Override
    public long featureNumber() {
        return 0L;
    }
}

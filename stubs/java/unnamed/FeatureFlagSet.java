// Stand-in for the bundled measurement library's feature flag set.
package unnamed;

public interface FeatureFlagSet {
    boolean featureOne();

    boolean featureTwo();

    boolean featureThree();

    boolean featureFour();

    long featureNumber();
}

package unnamed;

public final class FeatureFlags implements ValueSupplier {
    public static FeatureFlags INSTANCE = new FeatureFlags();
    public final ValueSupplier<FeatureFlagSet> supplier;

    public FeatureFlags(ValueSupplier<FeatureFlagSet> source) {
        this.supplier = SupplierUtils.memoize(source);
    }

    public static boolean isFeatureOne() {
        return ((FeatureFlagSet) INSTANCE.get()).featureOne();
    }

    public static boolean isFeatureTwo() {
        return ((FeatureFlagSet) INSTANCE.get()).featureTwo();
    }

    public static boolean isFeatureThree() {
        return ((FeatureFlagSet) INSTANCE.get()).featureThree();
    }

    public static boolean isFeatureFour() {
        return ((FeatureFlagSet) INSTANCE.get()).featureFour();
    }

    public static long getFeatureNumber() {
        return ((FeatureFlagSet) INSTANCE.get()).featureNumber();
    }

    @Override
    public final Object get() {
        return (FeatureFlagSet) this.supplier.get();
    }

    public FeatureFlags() {
        this(SupplierUtils.ofInstance(new FeatureFlagSetImpl()));
    }
}

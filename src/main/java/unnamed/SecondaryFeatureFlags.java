package unnamed;

public final class SecondaryFeatureFlags implements ValueSupplier {
    public static SecondaryFeatureFlags INSTANCE = new SecondaryFeatureFlags();
    public final ValueSupplier<SecondaryFeatureFlagSet> supplier;

    public SecondaryFeatureFlags(ValueSupplier<SecondaryFeatureFlagSet> source) {
        this.supplier = SupplierUtils.memoize(source);
    }

    public static boolean isEnabledOne() {
        return ((SecondaryFeatureFlagSet) INSTANCE.get()).enabledOne();
    }

    public static boolean isEnabledTwo() {
        return ((SecondaryFeatureFlagSet) INSTANCE.get()).enabledTwo();
    }

    @Override
    public final Object get() {
        return (SecondaryFeatureFlagSet) this.supplier.get();
    }

    public SecondaryFeatureFlags() {
        this(SupplierUtils.ofInstance(new SecondaryFeatureFlagSetImpl()));
    }
}

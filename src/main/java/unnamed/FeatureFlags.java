/*
 * The static accessors read flag values through INSTANCE.get(), which delegates to a
 * MemoizingSupplier wrapping the given source. Each accessor casts the result to FeatureFlagSet
 * and reads one value from it, and the no-argument constructor supplies a fixed
 * FeatureFlagSetImpl.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class FeatureFlags implements Supplier {
    /**
     * This field is not final, so assigning a new FeatureFlags here changes what every static
     * accessor reads.
     */
    public static FeatureFlags INSTANCE = new FeatureFlags();
    public final Supplier<FeatureFlagSet> supplier;

    public FeatureFlags(Supplier<FeatureFlagSet> source) {
        this.supplier = new MemoizingSupplier<>(source);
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
        return this.supplier.get();
    }

    public FeatureFlags() {
        this(Suppliers.ofInstance(new FeatureFlagSetImpl()));
    }
}

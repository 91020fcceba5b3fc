/*
 * Static accessors read two boolean flags through the replaceable INSTANCE, whose get() returns
 * the memoized SecondaryFeatureFlagSet. The default constructor memoizes a fixed
 * SecondaryFeatureFlagSetImpl.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class SecondaryFeatureFlags implements Supplier {
    public static SecondaryFeatureFlags INSTANCE = new SecondaryFeatureFlags();
    /**
     * The constructor wraps the source in a MemoizingSupplier, so every accessor shares the same
     * supplier.
     */
    public final Supplier<SecondaryFeatureFlagSet> supplier;

    public SecondaryFeatureFlags(Supplier<SecondaryFeatureFlagSet> source) {
        this.supplier = new MemoizingSupplier<>(source);
    }

    public static boolean isEnabledOne() {
        return ((SecondaryFeatureFlagSet) INSTANCE.get()).enabledOne();
    }

    public static boolean isEnabledTwo() {
        return ((SecondaryFeatureFlagSet) INSTANCE.get()).enabledTwo();
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }

    public SecondaryFeatureFlags() {
        this(Suppliers.ofInstance(new SecondaryFeatureFlagSetImpl()));
    }
}

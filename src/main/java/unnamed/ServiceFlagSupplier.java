/*
 * Holds the process-wide ServiceFlags supplier in INSTANCE. It is a MemoizingSupplier over a fixed
 * ServiceFlagsImpl unless another supplier is passed in, and isFlagEnabled returns flagValue of
 * the supplied flags.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ServiceFlagSupplier implements Supplier {
    public static ServiceFlagSupplier INSTANCE = new ServiceFlagSupplier();
    public final Supplier<ServiceFlags> delegate;

    public ServiceFlagSupplier() {
        this(Suppliers.ofInstance(new ServiceFlagsImpl()));
    }

    public ServiceFlagSupplier(Supplier<ServiceFlags> supplier) {
        this.delegate = new MemoizingSupplier<>(supplier);
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    public static boolean isFlagEnabled() {
        return ((ServiceFlags) INSTANCE.get()).flagValue();
    }
}

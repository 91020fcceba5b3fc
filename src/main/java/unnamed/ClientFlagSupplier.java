/*
 * Shares one ClientFlags supplier across the process through INSTANCE. By default it wraps a fixed
 * ClientFlagsImpl in MemoizingSupplier, and isFlagEnabled reads flagValue from whatever that
 * supplier returns.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ClientFlagSupplier implements Supplier {
    public static ClientFlagSupplier INSTANCE = new ClientFlagSupplier();
    public final Supplier<ClientFlags> delegate;

    public ClientFlagSupplier() {
        this(Suppliers.ofInstance(new ClientFlagsImpl()));
    }

    public ClientFlagSupplier(Supplier<ClientFlags> supplier) {
        this.delegate = new MemoizingSupplier<>(supplier);
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    public static boolean isFlagEnabled() {
        return ((ClientFlags) INSTANCE.get()).flagValue();
    }
}

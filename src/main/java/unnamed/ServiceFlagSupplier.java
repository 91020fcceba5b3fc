package unnamed;

public final class ServiceFlagSupplier implements ValueSupplier {
    public static ServiceFlagSupplier INSTANCE = new ServiceFlagSupplier();
    public final ValueSupplier<ServiceFlags> delegate;

    public ServiceFlagSupplier() {
        this(SupplierUtil.ofInstance(new ServiceFlagsImpl()));
    }

    public ServiceFlagSupplier(ValueSupplier<ServiceFlags> supplier) {
        this.delegate = SupplierUtil.memoize(supplier);
    }

    @Override
    public final Object get() {
        return (ServiceFlags) this.delegate.get();
    }

    public static boolean isFlagEnabled() {
        return ((ServiceFlags) INSTANCE.get()).flagValue();
    }
}

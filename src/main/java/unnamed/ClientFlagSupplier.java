package unnamed;

public final class ClientFlagSupplier implements ValueSupplier {
    public static ClientFlagSupplier INSTANCE = new ClientFlagSupplier();
    public final ValueSupplier<ClientFlags> delegate;

    public ClientFlagSupplier() {
        this(SupplierUtil.ofInstance(new ClientFlagsImpl()));
    }

    public ClientFlagSupplier(ValueSupplier<ClientFlags> supplier) {
        this.delegate = SupplierUtil.memoize(supplier);
    }

    @Override
    public final Object get() {
        return (ClientFlags) this.delegate.get();
    }

    public static boolean isFlagEnabled() {
        return ((ClientFlags) INSTANCE.get()).flagValue();
    }
}

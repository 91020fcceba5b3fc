// Stand-in for the bundled measurement library's client flag (read through ClientFlagSupplier).
package unnamed;

public interface ClientFlags {
    boolean flagValue();
}

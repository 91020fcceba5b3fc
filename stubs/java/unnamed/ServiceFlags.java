// Stand-in for the bundled measurement library's service flag (read through ServiceFlagSupplier).
package unnamed;

public interface ServiceFlags {
    boolean flagValue();
}

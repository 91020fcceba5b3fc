// Stand-in for the bundled measurement library's service flag: gives its default.
package unnamed;

public class ServiceFlagsImpl implements ServiceFlags {

    @Override
    public boolean flagValue() {
        return false;
    }
}

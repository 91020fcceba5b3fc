// Stand-in for the bundled measurement library's client flag: gives its default.
package unnamed;

public class ClientFlagsImpl implements ClientFlags {

    @Override
    public boolean flagValue() {
        return false;
    }
}

// Stand-in for the bundled measurement library's result callback.
package unnamed;

public interface ResultCallback {
    void onResult(Object result);
}

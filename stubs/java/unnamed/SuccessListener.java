// Stand-in for Play services' OnSuccessListener.
package unnamed;

public interface SuccessListener<TResult> {
    void onSuccess(TResult result);
}

// Stand-in for Play services' OnCompleteListener.
package unnamed;

public interface CompletionListener<TResult> {
    void onComplete(Task<TResult> task);
}

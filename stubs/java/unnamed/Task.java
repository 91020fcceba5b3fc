// Stand-in for Play services' Task: a finished task's outcome.
package unnamed;

public class Task<TResult> {
    public boolean successful;
    public TResult result;

    public boolean isSuccessful() {
        return this.successful;
    }

    /**
     * Play services throws here on an unfinished or failed task; this never does.
     */
    public TResult getResult() {
        return this.result;
    }
}

/*
 * Runs after an exit animation ends: if the fragment is still marked as animating away, it clears
 * the mark and then moves the fragment to its stored post-animation state; otherwise it does
 * nothing.
 */
package unnamed;

public class AnimationEndPostRunnable implements Runnable {
    public final AnimationEndListener outer;

    public AnimationEndPostRunnable(AnimationEndListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        if (this.outer.fragment.getAnimatingAway() != null) {
            this.outer.fragment.setAnimatingAway(null);
            this.outer.stateHandler.moveToState(this.outer.fragment, this.outer.fragment.getStateAfterAnimating(), 0, 0, false);
        }
    }
}

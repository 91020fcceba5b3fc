package unnamed;

public class AnimationEndPostRunnable implements Runnable {
    public final AnimationEndListener outer;

    public AnimationEndPostRunnable(AnimationEndListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Acts only while the fragment is still marked animating away; clearing the mark first
        // makes a repeated run do nothing.
        if (this.outer.val$fragment.getAnimatingAway() != null) {
            this.outer.val$fragment.setAnimatingAway(null);
            FragmentStateHandler outerDispatcher = this.outer.this$0;
            HostedFragment outerFragment = this.outer.val$fragment;
            outerDispatcher.moveToState(outerFragment, outerFragment.getStateAfterAnimating(), 0, 0, false);
        }
    }
}

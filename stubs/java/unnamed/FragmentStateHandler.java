// Stand-in for the bundled fragments library's FragmentManager: moves fragments between states.
package unnamed;

import android.view.animation.Animation;

public class FragmentStateHandler {

    /**
     * Only records the new state, ignoring the other arguments; FragmentManager also runs the
     * fragment's lifecycle steps between states.
     */
    public void moveToState(HostedFragment fragment, int newState, int transit, int transitStyle, boolean keepActive) {
        fragment.state = newState;
    }

    /** Passes animation callbacks on to a wrapped listener, if any. */
    public static class ListenerWrapper implements Animation.AnimationListener {
        public final Animation.AnimationListener wrapped;

        public ListenerWrapper(Animation.AnimationListener wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            if (this.wrapped != null) {
                this.wrapped.onAnimationStart(animation);
            }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (this.wrapped != null) {
                this.wrapped.onAnimationEnd(animation);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            if (this.wrapped != null) {
                this.wrapped.onAnimationRepeat(animation);
            }
        }
    }
}

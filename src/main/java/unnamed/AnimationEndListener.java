/*
 * Wraps a fragment's animation listener so that, after the wrapped onAnimationEnd runs, an
 * AnimationEndPostRunnable is posted to the container view, which defers the fragment's state
 * change until the animation callback has returned.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.animation.Animation;

public class AnimationEndListener extends FragmentStateHandler.ListenerWrapper {
    public final FragmentStateHandler stateHandler;
    public final ViewGroup container;
    public final HostedFragment fragment;

    public AnimationEndListener(FragmentStateHandler stateHandler, Animation.AnimationListener listener, ViewGroup container, HostedFragment fragment) {
        super(listener);
        this.stateHandler = stateHandler;
        this.container = container;
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        this.container.post(new AnimationEndPostRunnable(this));
    }
}

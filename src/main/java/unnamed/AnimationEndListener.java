package unnamed;

import android.view.ViewGroup;
import android.view.animation.Animation;

public class AnimationEndListener extends FragmentStateHandler.ListenerWrapper {
    public final FragmentStateHandler this$0;
    public final ViewGroup val$finalContainer;
    public final HostedFragment val$fragment;

    public AnimationEndListener(FragmentStateHandler this$0, Animation.AnimationListener listener, ViewGroup viewGroup, HostedFragment fragment) {
        super(listener);
        this.this$0 = this$0;
        this.val$finalContainer = viewGroup;
        this.val$fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        // Posts to the container instead of acting inline, so the state change runs after this
        // animation callback has returned.
        this.val$finalContainer.post(new AnimationEndPostRunnable(this));
    }
}

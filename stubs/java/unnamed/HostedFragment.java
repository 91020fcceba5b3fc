// Stand-in for the bundled fragments library's Fragment, as far as its exit animation goes.
package unnamed;

import android.view.View;

public class HostedFragment {
    public View animatingAway;
    public int stateAfterAnimating;
    public int state;

    public View getAnimatingAway() {
        return this.animatingAway;
    }

    public void setAnimatingAway(View view) {
        this.animatingAway = view;
    }

    public int getStateAfterAnimating() {
        return this.stateAfterAnimating;
    }
}

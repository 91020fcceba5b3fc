// Stand-in for the bundled measurement library's screen service: holds the current screen.
package unnamed;

public class ScreenService {
    public ScreenInfo currentScreen;

    public ScreenInfo getCurrentScreen(boolean includeManual) {
        return this.currentScreen;
    }

    public ScreenInfo current(boolean includeManual) {
        return getCurrentScreen(includeManual);
    }
}

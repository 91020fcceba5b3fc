// Stand-in for the bundled measurement library's flags that BackgroundTransitionTask reads.
package unnamed;

public class Flags {
    public static final ConfigFlag<Boolean> backgroundFlag = new ConfigFlag<>("measurement.background", true);
    public static final ConfigFlag<Boolean> engagementFlag = new ConfigFlag<>("measurement.engagement", true);
}

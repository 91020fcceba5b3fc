// Stand-in for the bundled measurement library's config: flags give their values, switches are fields.
package unnamed;

public class MeasurementConfig {
    public boolean autoScreenReporting = true;
    public boolean engagementDisabled;

    public boolean isEnabled(ConfigFlag<Boolean> flag) {
        return flag.get();
    }

    public long getLong(String appId, ConfigFlag<Long> flag) {
        return flag.get();
    }

    public boolean isAutoScreenReporting() {
        return this.autoScreenReporting;
    }

    public boolean isEngagementDisabled() {
        return this.engagementDisabled;
    }
}

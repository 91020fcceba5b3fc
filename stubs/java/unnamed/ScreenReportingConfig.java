// Stand-in for the bundled measurement library's screen reporting config.
package unnamed;

public interface ScreenReportingConfig {
    boolean isFeatureEnabled();

    boolean isManualScreenViewLoggingEnabled();

    boolean isAutomaticReportingDisabled();
}

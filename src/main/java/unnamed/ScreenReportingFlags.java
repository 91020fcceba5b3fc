/*
 * Exposes two boolean flags read from a FlagFactory bound to the measurement config content URI,
 * each created with true as its second argument. The getters return each flag's current value.
 * isFeatureEnabled always returns true, whatever the flags say.
 */
package unnamed;

public final class ScreenReportingFlags implements ScreenReportingConfig {
    public static final ConfigFlag<Boolean> MANUAL_SCREEN_VIEW_LOGGING;
    public static final ConfigFlag<Boolean> DISABLE_AUTOMATIC_REPORTING;

    static {
        FlagFactory factory = new FlagFactory(ConfigUris.getContentUri("com.google.android.gms.measurement"));
        MANUAL_SCREEN_VIEW_LOGGING = factory.createBoolean("measurement.sdk.screen.manual_screen_view_logging", true);
        DISABLE_AUTOMATIC_REPORTING = factory.createBoolean("measurement.sdk.screen.disabling_automatic_reporting", true);
    }

    @Override
    public final boolean isFeatureEnabled() {
        return true;
    }

    @Override
    public final boolean isManualScreenViewLoggingEnabled() {
        return MANUAL_SCREEN_VIEW_LOGGING.get().booleanValue();
    }

    @Override
    public final boolean isAutomaticReportingDisabled() {
        return DISABLE_AUTOMATIC_REPORTING.get().booleanValue();
    }
}

// Stand-in for the bundled measurement library's config flags that EngagementTimer and ReferrerHelper read.
package unnamed;

public class ConfigFlags {
    public static final ConfigFlag<Boolean> RECORD_LAST_ACTIVE = new ConfigFlag<>("measurement.record_last_active", true);
    public static final ConfigFlag<Boolean> ENGAGEMENT_SINCE_LAST = new ConfigFlag<>("measurement.engagement_since_last", true);
    public static final ConfigFlag<Boolean> ENGAGEMENT_FROM_TIMESTAMP = new ConfigFlag<>("measurement.engagement_from_timestamp", true);
    public static final ConfigFlag<Boolean> SKIP_ON_BACKGROUND = new ConfigFlag<>("measurement.skip_on_background", false);
    public static final ConfigFlag<Long> REFERRER_CACHE_DURATION = new ConfigFlag<>("measurement.referrer_cache_duration", 3600000L);
}

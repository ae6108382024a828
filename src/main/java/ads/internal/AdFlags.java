/*
 * Holds static boolean config flags, each built from a string key and a default value. Three flags
 * default to false and two default to true.
 */
package ads.internal;

public final class AdFlags {

    public static final BooleanConfigFlag adapterInitRedButton = BooleanConfigFlag.create("gads:adapter_initialization:red_button", false);
    public static final BooleanConfigFlag adServiceForceStopRedButton = BooleanConfigFlag.create("gads:ads_service_force_stop:red_button", false);
    /**
     * Defaults to true, unlike the three red_button flags.
     */
    public static final BooleanConfigFlag adaptiveBannerFailInvalidSize = BooleanConfigFlag.create("gads:adaptive_banner:fail_invalid_ad_size", true);
    public static final BooleanConfigFlag sdkUseDynamicModule = BooleanConfigFlag.create("gads:sdk_use_dynamic_module", true);
    public static final BooleanConfigFlag signalAdaptersRedButton = BooleanConfigFlag.create("gads:signal_adapters:red_button", false);
}

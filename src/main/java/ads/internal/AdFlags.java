package ads.internal;

/**
 * Remote-config flags, each paired with the default used when no server value is present.
 */
public final class AdFlags {

    /**
     * Red-button flags default to false, so the guarded behaviour stays on unless explicitly
     * switched off remotely.
     */
    public static final qs adapterInitRedButton = qs.d("gads:adapter_initialization:red_button", false);
    public static final qs adServiceForceStopRedButton = qs.d("gads:ads_service_force_stop:red_button", false);
    public static final qs adaptiveBannerFailInvalidSize = qs.d("gads:adaptive_banner:fail_invalid_ad_size", true);
    public static final qs sdkUseDynamicModule = qs.d("gads:sdk_use_dynamic_module", true);
    public static final qs signalAdaptersRedButton = qs.d("gads:signal_adapters:red_button", false);
}

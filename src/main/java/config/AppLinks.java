package config;

/**
 * Web links the settings screen opens.
 */
public enum AppLinks {
    /**
     * Callers read the address from value, not from name().
     */
    privacyPolicy("https://app.example/privacy-policy");

    public final String value;

    AppLinks(String value) {
        this.value = value;
    }
}

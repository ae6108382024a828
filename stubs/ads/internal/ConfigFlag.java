// Stand-in for an ads SDK type used only by the app/overlay fragment; called members only.
package ads.internal;

public class ConfigFlag {
}

// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

public class ScriptTag {
    public String script;
}

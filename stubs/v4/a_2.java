// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package v4;

public interface a_2 {
}

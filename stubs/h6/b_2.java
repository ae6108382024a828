// Stand-in for a Material floating-action-button type used only by the ui/fab fragment; called members only.
package h6;

public interface b_2 {
}

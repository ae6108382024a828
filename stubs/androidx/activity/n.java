// Stand-in for a Material/AppCompat type used only by the app/widget fragment; called members only.
package androidx.activity;

public class n {
    public static final int[] p = {android.R.attr.buttonTint};
}

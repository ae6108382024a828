// Stand-in for a Material/AppCompat type used only by the app/widget fragment; called members only.
package attrs;

public class Styleables {
    public static final int[] MATERIAL_RADIO_BUTTON = {android.R.attr.buttonTint};
}

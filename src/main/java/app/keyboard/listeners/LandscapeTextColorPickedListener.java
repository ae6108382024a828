/*
 * Stores a picked landscape key text color, commits it, refreshes the keyboard and fragment, then
 * paints the color preview.
 */
package app.keyboard.listeners;

import com.lanreno.emojigif.SimpleIME;

import colorpicker.ColorPickListener;

public class LandscapeTextColorPickedListener implements ColorPickListener {
    public final LandscapeThemeFragment fragment;

    public LandscapeTextColorPickedListener(LandscapeThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onColorPicked(int colorCode) {
        this.fragment.prefsEditor.putInt("text_color2", colorCode);
        // Unlike a background pick, this leaves the theme and image settings alone, and the
        // preview is updated only after both refreshes.
        this.fragment.prefsEditor.commit();
        SimpleIME.refreshKeyboardView();
        this.fragment.refreshTheme();
        this.fragment.textColorPreview.setBackgroundColor(colorCode);
    }
}

/*
 * Saves a picked landscape background color and switches the landscape background to plain color
 * mode, then commits and refreshes the keyboard and the fragment.
 */
package app.keyboard.listeners;

import com.lanreno.emojigif.SimpleIME;

import colorpicker.ColorPickListener;

public class LandscapeBgColorPickedListener implements ColorPickListener {
    public final LandscapeThemeFragment fragment;

    public LandscapeBgColorPickedListener(LandscapeThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onColorPicked(int colorCode) {
        this.fragment.prefsEditor.putInt("bg_color2", colorCode);
        // Zeroing theme_bg2 and blanking bg_uri2 drop any earlier landscape theme choice and image
        // path.
        this.fragment.prefsEditor.putInt("theme_bg2", 0);
        this.fragment.prefsEditor.putString("bg_uri2", "");
        this.fragment.bgColorPreview.setBackgroundColor(colorCode);
        // commit() writes synchronously, so the values are stored before the refresh calls below
        // run.
        this.fragment.prefsEditor.commit();
        SimpleIME.refreshKeyboardView();
        this.fragment.refreshTheme();
    }
}

/*
 * Saves the clicked thumbnail's preset background into the preference keys ending in 2. It clears
 * the custom URI and colour under those keys, then redraws the live keyboard and the owner's
 * preview.
 */
package app.keyboard.listeners;

import android.view.View;

import com.lanreno.emojigif.SimpleIME;

public class LandscapeThemeBgClickListener implements View.OnClickListener {

    public final LandscapeThemeFragment owner;

    public LandscapeThemeBgClickListener(LandscapeThemeFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(View view) {

        // The clicked view's id is the index of its background image.
        int id = view.getId();
        owner.prefsEditor.putInt("theme_bg2", owner.bgResourceIds.get(id).intValue());
        owner.prefsEditor.putString("bg_uri2", "");
        owner.prefsEditor.putInt("bg_color2", 0);
        owner.prefsEditor.putInt("theme_pos2", id);
        // commit writes before returning, so the new values are stored before either refresh below
        // runs.
        owner.prefsEditor.commit();

        SimpleIME.refreshKeyboardView();

        owner.refreshTheme();
    }
}

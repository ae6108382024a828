package app.keyboard.listeners;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertController;

import com.lanreno.emojigif.R;

/**
 * Opens a color-picker dialog for the key text color, with the same layout as the background
 * picker.
 */
public class KeyColorClickListener implements View.OnClickListener {
    public final ThemeSettingsFragment fragment;

    public KeyColorClickListener(ThemeSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        i3.c_2 builder = new i3.c_2(this.fragment.g());
        String text = "Choose Key's color";
        builder.a.a.d = text;
        builder.e(a0.a_2.b(this.fragment.g(), R.color.white));
        builder.f(1);
        builder.c.setDensity(12);
        // The chosen color is saved as text_color2 by TextColorPickedListener.
        h3.e_2 colorListener = new TextColorPickedListener(this.fragment);
        builder.c.t.add(colorListener);
        DialogInterface.OnClickListener cancelListener = new FragmentNoOpDialogListener(this.fragment);
        AlertController.b_2 params = builder.a.a;
        text = "cancel";
        params.h = text;
        params.i = cancelListener;
        builder.a().show();
    }
}

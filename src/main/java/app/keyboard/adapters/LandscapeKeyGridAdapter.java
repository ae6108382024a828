package app.keyboard.adapters;

import android.content.Context;

import adapter.KeyGridAdapter;

import java.util.ArrayList;

/**
 * Key preview grid of the landscape tab: each key shows the saved key face (key_bg2) and its
 * label in the saved text colour (text_color2); notifyDataSetChanged redraws them after a change.
 */
public class LandscapeKeyGridAdapter extends KeyGridAdapter {

    public LandscapeKeyGridAdapter(Context context, ArrayList<String> keys) {
        // "2" is the only change from the portrait grid. Both grids read the same preference file.
        super(context, keys, "2");
    }
}

/*
 * Opens the system image picker for the landscape background. On Android 6.0 and later it first
 * asks for storage permission, until the first_time_permission preference is set.
 */
package app.keyboard.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.lanreno.emojigif.Photo;

public class LandscapeGalleryClickListener implements View.OnClickListener {
    public final LandscapeThemeFragment fragment;

    public LandscapeGalleryClickListener(LandscapeThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Below API 23 (M) there are no runtime permissions, so the picker opens directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            // Request code 1 identifies this pick when the result reaches the fragment's
            // onActivityResult.
            this.fragment.startActivityForResult(intent, 1, null);
        } else if (this.fragment.prefs.getBoolean("first_time_permission", false)) {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            this.fragment.startActivityForResult(intent, 1, null);
        } else {
            // This tap opens no picker, so the user must tap again once permission is handled.
            Photo.checkStoragePermission();
        }
    }
}

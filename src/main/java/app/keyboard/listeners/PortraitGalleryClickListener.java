/*
 * Starts an image pick for the portrait theme, or asks for storage permission instead. Below API
 * 23, or once first_time_permission is true, it sends ACTION_GET_CONTENT for any image with
 * request code 1.
 */
package app.keyboard.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.lanreno.emojigif.Photo;

public class PortraitGalleryClickListener implements View.OnClickListener {

    public final PortraitThemeFragment host;


    public PortraitGalleryClickListener(PortraitThemeFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        if (Build.VERSION.SDK_INT < 23) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
        } else if (host.prefs.getBoolean("first_time_permission", false)) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
        } else {
            // Returns without opening the picker, so the user must click again after granting.
            Photo.checkStoragePermission();
            return;
        }
        intent.setType("image/*");
        host.startActivityForResult(intent, 1, null);
    }
}

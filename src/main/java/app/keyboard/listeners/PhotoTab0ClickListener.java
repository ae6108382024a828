package app.keyboard.listeners;

import android.view.View;

import com.lanreno.emojigif.Photo;

/**
 * Selects the first page of the photo pager.
 */
public class PhotoTab0ClickListener implements View.OnClickListener {
    public final Photo photo;

    public PhotoTab0ClickListener(Photo photo) {
        this.photo = photo;
    }

    @Override
    public void onClick(View v) {
        this.photo.pager.setCurrentItem(0);
    }
}

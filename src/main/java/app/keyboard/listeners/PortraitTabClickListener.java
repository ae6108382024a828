/*
 * Click handler that moves the Photo screen's pager to its first page, index 0.
 */
package app.keyboard.listeners;

import android.view.View;

import com.lanreno.emojigif.Photo;

public class PortraitTabClickListener implements View.OnClickListener {
    public final Photo photo;

    public PortraitTabClickListener(Photo photo) {
        this.photo = photo;
    }

    @Override
    public void onClick(View v) {
        this.photo.pager.setCurrentItem(0);
    }
}

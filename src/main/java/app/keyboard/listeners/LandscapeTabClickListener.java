/*
 * Click handler that moves the Photo screen's pager to page index 1, the second page.
 */
package app.keyboard.listeners;

import android.view.View;

import com.lanreno.emojigif.Photo;

public class LandscapeTabClickListener implements View.OnClickListener {
    public final Photo photo;

    public LandscapeTabClickListener(Photo photo) {
        this.photo = photo;
    }

    @Override
    public void onClick(View v) {
        this.photo.pager.setCurrentItem(1);
    }
}

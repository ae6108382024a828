/*
 * Pager listener for the Photo screen that restyles the portrait and landscape tabs to match the
 * pager position. It does this in onPageScrolled, which fires many times during a swipe, so the
 * styling follows the left page index as it changes. Page selection and scroll-state callbacks are
 * ignored.
 */
package app.keyboard.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lanreno.emojigif.Photo;
import com.lanreno.emojigif.R;

public class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
    public final Photo photo;

    public PhotoPageChangeListener(Photo photo) {
        this.photo = photo;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the index of the page at the left edge, so during a swipe from page 0 to
        // page 1 it stays 0 until page 1 fully arrives.
        if (position == 0) {
            this.photo.portraitLabel.setTextColor(this.photo.getResources().getColor(R.color.white));
            this.photo.landscapeLabel.setTextColor(this.photo.getResources().getColor(R.color.black));
            this.photo.portraitUnderline.setVisibility(View.VISIBLE);
            this.photo.landscapeUnderline.setVisibility(View.GONE);
            // notifyDataSetChanged runs on every scroll callback at position 0 or 1, asking the
            // adapter to re-check its pages each time.
            this.photo.pager.getAdapter().notifyDataSetChanged();
            // The layout whose label turns white gets tab_bginner, and the other layout gets
            // tab_bgouter.
            this.photo.portraitLayout.setBackground(this.photo.getResources().getDrawable(R.drawable.tab_bginner));
            this.photo.landscapeLayout.setBackground(this.photo.getResources().getDrawable(R.drawable.tab_bgouter));
        }

        // Positions above 1 match neither branch and leave the tabs as they were.
        if (position == 1) {
            this.photo.portraitLabel.setTextColor(this.photo.getResources().getColor(R.color.black));
            this.photo.landscapeLabel.setTextColor(this.photo.getResources().getColor(R.color.white));
            this.photo.portraitUnderline.setVisibility(View.GONE);
            this.photo.landscapeUnderline.setVisibility(View.VISIBLE);
            this.photo.pager.getAdapter().notifyDataSetChanged();
            this.photo.portraitLayout.setBackground(this.photo.getResources().getDrawable(R.drawable.tab_bgouter));
            this.photo.landscapeLayout.setBackground(this.photo.getResources().getDrawable(R.drawable.tab_bginner));
        }
    }

    @Override
    public void onPageSelected(int position) {
    }
}

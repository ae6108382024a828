/*
 * Pager adapter that builds a new theme fragment each time a position is requested and reports the
 * page count fixed at construction.
 */
package app.keyboard.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class FixedCountPagerAdapter extends FragmentPagerAdapter {
    /**
     * Any position other than 0 yields a LandscapeThemeFragment, so a count above 2 repeats the
     * landscape page.
     */
    public int pageCount;

    public FixedCountPagerAdapter(FragmentManager fragmentManager, int pageCount) {
        super(fragmentManager);
        this.pageCount = pageCount;
    }

    // Page 0 edits the portrait keys, page 1 the landscape keys ending in "2".
    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new PortraitThemeFragment() : new LandscapeThemeFragment();
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }
}

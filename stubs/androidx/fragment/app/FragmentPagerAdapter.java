// Stand-in for AndroidX FragmentPagerAdapter: each page is a Fragment from getItem, made once and kept.
package androidx.fragment.app;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;
    private final SparseArray<Fragment> pages = new SparseArray<>();

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = pages.get(position);
        if (fragment == null) {
            fragment = getItem(position);
            pages.put(position, fragment);
        }
        // Attaches directly, with no FragmentTransaction, where AndroidX commits one in
        // finishUpdate.
        fragmentManager.attach(fragment, container);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragmentManager.detach((Fragment) object, container);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).view == view;
    }
}

package app.keyboard.listeners;

/**
 * Pager adapter that always reports a page count fixed when it is constructed.
 */
public class FixedCountPagerAdapter extends androidx.fragment.app.h0_2 {
    public int pageCount;

    public FixedCountPagerAdapter(androidx.fragment.app.a0_2 fragmentManager, int pageCount) {
        super(fragmentManager);
        this.pageCount = pageCount;
    }

    @Override
    public int c() {
        return this.pageCount;
    }
}

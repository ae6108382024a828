// Stand-in for AndroidX ViewPager: shows the adapter's current page; a horizontal swipe or setCurrentItem turns pages.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    /**
     * Only idle and dragging are reported. AndroidX also reports a settling state while a page
     * animates into place, but pages switch at once here.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_DRAGGING = 1;

    private PagerAdapter adapter;
    private OnPageChangeListener listener;
    private int current;
    private Object page;
    private int pagePosition = -1;
    private boolean scrollPending;
    private boolean dragging;
    private float downX, downY;
    private final int touchSlop;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null && page != null) {
            this.adapter.destroyItem(this, pagePosition, page);
            this.adapter.pager = null;
        }
        page = null;
        this.adapter = adapter;
        current = 0;
        if (adapter != null) {
            adapter.pager = this;
            populate();
        }
        scrollPending = true;
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != current;
        current = item;
        populate();
        scrollPending = true;
        if (changed && listener != null) {
            listener.onPageSelected(item);
        }
    }

    public int getCurrentItem() {
        return current;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    /** Makes the page at the current position the one shown, dropping the one shown before. */
    void populate() {
        int count = adapter.getCount();
        current = Math.max(0, Math.min(current, count - 1));
        // Only the current page is kept. AndroidX also keeps the neighbouring pages within the
        // offscreen page limit, which is one on each side by default.
        if (page != null && (pagePosition != current || count == 0)) {
            adapter.destroyItem(this, pagePosition, page);
            page = null;
        }
        if (page == null && count > 0) {
            pagePosition = current;
            page = adapter.instantiateItem(this, current);
        }
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (scrollPending && listener != null && adapter != null) {
            scrollPending = false;
            listener.onPageScrolled(current, 0f, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            startDrag(ev);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return adapter != null;
            case MotionEvent.ACTION_MOVE:
                startDrag(ev);
                if (dragging) {
                    for (int i = 0; i < getChildCount(); i++) {
                        getChildAt(i).setTranslationX(dx);
                    }
                    int width = Math.max(1, getWidth());
                    if (listener != null) {
                        listener.onPageScrolled(dx < 0 ? current : current - 1,
                                dx < 0 ? -dx / width : 1 - dx / width, (int) (dx < 0 ? -dx : width - dx));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    for (int i = 0; i < getChildCount(); i++) {
                        getChildAt(i).setTranslationX(0);
                    }
                    int third = getWidth() / 3;
                    // A page turns only when the drag passes a third of the width. AndroidX also
                    // weighs fling velocity and animates the settle, whereas here the page
                    // switches immediately.
                    int target = dx < -third ? current + 1 : dx > third ? current - 1 : current;
                    setCurrentItem(target);
                    if (listener != null) {
                        listener.onPageScrollStateChanged(STATE_IDLE);
                    }
                }
                return true;
        }
        return false;
    }

    private void startDrag(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        if (!dragging && adapter != null && dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
            if (listener != null) {
                listener.onPageScrollStateChanged(STATE_DRAGGING);
            }
        }
    }
}

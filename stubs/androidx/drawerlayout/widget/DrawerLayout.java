// Stand-in for AndroidX DrawerLayout: children with a start/end layout_gravity are drawers, laid out hidden at their edge and shown there when opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class DrawerLayout extends FrameLayout {

    /**
     * Only the opened and closed callbacks exist here; the AndroidX interface also declares
     * onDrawerSlide and onDrawerStateChanged.
     */
    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    private final ArrayList<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    /**
     * The drawer appears at once, with no slide animation or scrim. When no child has that edge,
     * nothing happens, where AndroidX throws IllegalArgumentException.
     */
    public void openDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer != null && drawer.getVisibility() != VISIBLE) {
            drawer.setVisibility(VISIBLE);
            drawer.bringToFront();
            onDrawerMoved(drawer, true);
            for (DrawerListener l : new ArrayList<>(listeners)) {
                l.onDrawerOpened(drawer);
            }
        }
    }

    /**
     * A missing drawer is ignored here too, where AndroidX throws.
     */
    public void closeDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer != null && drawer.getVisibility() == VISIBLE) {
            drawer.setVisibility(INVISIBLE);
            onDrawerMoved(drawer, false);
            for (DrawerListener l : new ArrayList<>(listeners)) {
                l.onDrawerClosed(drawer);
            }
        }
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    /** Called after a drawer opens or closes, for layouts that change the content with it. */
    protected void onDrawerMoved(View drawer, boolean open) {
    }

    /** The first child, which is the content the drawers slide over. */
    protected View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            if (edgeOf(getChildAt(i)) == 0) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (edgeOf(child) != 0) {
            child.setVisibility(INVISIBLE);
        }
    }

    /** A tap outside an open drawer closes it. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Rect r = new Rect();
                child.getHitRect(r);
                if (edgeOf(child) != 0 && child.getVisibility() == VISIBLE && !r.contains((int) ev.getX(), (int) ev.getY())) {
                    closeDrawer(edgeOf(child));
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    private View findDrawer(int gravity) {
        int edge = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            if (edgeOf(getChildAt(i)) == edge) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private int edgeOf(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
            return 0;
        }
        int edge = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return edge == Gravity.LEFT || edge == Gravity.RIGHT ? edge : 0;
    }
}

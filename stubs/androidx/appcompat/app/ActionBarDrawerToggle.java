// Stand-in for AndroidX ActionBarDrawerToggle: the toolbar's navigation button (three bars) opens and closes the start drawer.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The navigation icon is always white bars; AndroidX's DrawerArrowDrawable turns the bars into an
 * arrow as the drawer slides open, which this stub never does.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final DrawerLayout drawer;
    private final Toolbar toolbar;
    private final int openRes, closeRes;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar, int openRes, int closeRes) {
        this.drawer = drawer;
        this.toolbar = toolbar;
        this.openRes = openRes;
        this.closeRes = closeRes;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActionBarDrawerToggle.this.drawer.isDrawerOpen(Gravity.START)) {
                    ActionBarDrawerToggle.this.drawer.closeDrawer(Gravity.START);
                } else {
                    ActionBarDrawerToggle.this.drawer.openDrawer(Gravity.START);
                }
            }
        });
    }

    /** Shows the navigation button, described by what a tap on it does now. */
    public void syncState() {
        float density = toolbar.getResources().getDisplayMetrics().density;
        toolbar.setNavigationIcon(new BarsDrawable((int) (24 * density)));
        toolbar.setNavigationContentDescription(drawer.isDrawerOpen(Gravity.START) ? closeRes : openRes);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        syncState();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        syncState();
    }

    private static class BarsDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;

        BarsDrawable(int size) {
            this.size = size;
            paint.setColor(Color.WHITE);
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width(), h = getBounds().height();
            for (int i = 1; i <= 3; i++) {
                float y = getBounds().top + h * i / 4f;
                canvas.drawRect(getBounds().left + w / 6f, y - h / 20f, getBounds().right - w / 6f, y + h / 20f, paint);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter filter) {
            paint.setColorFilter(filter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}

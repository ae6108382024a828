// Stand-in for the infideap drawer-behavior AdvanceDrawerLayout: a DrawerLayout that scales, rounds and raises the content while a drawer is open, and moves it aside beside the drawer.
package com.infideap.drawerbehavior;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.drawerlayout.widget.DrawerLayout;

public class AdvanceDrawerLayout extends DrawerLayout {
    private float viewScale = 1f;
    private float radius;
    private float viewElevation;

    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewScale(int gravity, float scale) {
        viewScale = scale;
    }

    public void setRadius(int gravity, float radius) {
        this.radius = radius;
    }

    public void setViewElevation(int gravity, float elevation) {
        viewElevation = elevation;
    }

    @Override
    protected void onDrawerMoved(View drawer, boolean open) {
        View content = getContent();
        if (content == null) {
            return;
        }
        // Applied all at once when open, unlike the real layout, which follows the slide offset.
        content.setScaleX(open ? viewScale : 1f);
        content.setScaleY(open ? viewScale : 1f);
        content.setElevation(open ? viewElevation : 0f);
        // The scaled page moves aside so that its near edge stands beside the drawer, not over it.
        float aside = drawer.getWidth() - content.getWidth() * (1f - viewScale) / 2f;
        content.setTranslationX(open ? (drawer.getLeft() == 0 ? aside : -aside) : 0f);
        content.setClipToOutline(open && radius > 0);
        content.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
    }
}

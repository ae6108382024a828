// Stand-in for Material NavigationView: the drawer's panel; a click on a child view with an id reports it as a selected menu item.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

public class NavigationView extends LinearLayout {

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setNavigationItemSelectedListener(final OnNavigationItemSelectedListener listener) {
        // Only children present at this call, and with an id, get a click handler; Material's
        // NavigationView instead reports taps on items of its inflated menu.
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getId() == NO_ID) {
                continue;
            }
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupMenu menu = new PopupMenu(getContext(), v);
                    listener.onNavigationItemSelected(menu.getMenu().add(0, v.getId(), 0, v.getContentDescription()));
                }
            });
        }
    }
}

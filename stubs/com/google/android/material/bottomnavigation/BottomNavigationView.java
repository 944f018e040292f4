// Stand-in for com.google.android.material.bottomnavigation.BottomNavigationView (Material
// Components, not served here): a row of one button per menu item (the button's id is the item's
// id). Selecting an item asks the selected listener, which may refuse; selecting the current item
// again tells the reselected listener instead. Items can carry a BadgeDrawable.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import com.google.android.material.badge.BadgeDrawable;

public class BottomNavigationView extends LinearLayout {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public interface OnNavigationItemReselectedListener {
        void onNavigationItemReselected(MenuItem item);
    }

    private final Menu mMenu;
    private final SparseArray<BadgeDrawable> mBadges = new SparseArray<>();
    private int mSelectedItemId = View.NO_ID;
    private OnNavigationItemSelectedListener mSelectedListener;
    private OnNavigationItemReselectedListener mReselectedListener;

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // A PopupMenu is the framework's public way to get an empty Menu to inflate items into.
        mMenu = new PopupMenu(context, this).getMenu();
        int menuRes = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0);
        if (menuRes != 0) {
            inflateMenu(menuRes);
        }
    }

    public Menu getMenu() {
        return mMenu;
    }

    public void inflateMenu(int resId) {
        new MenuInflater(getContext()).inflate(resId, mMenu);
        if (mMenu.size() > 0 && findItem(mSelectedItemId) == null) {
            mSelectedItemId = mMenu.getItem(0).getItemId();
        }
        rebuildItemViews();
    }

    private MenuItem findItem(int id) {
        return id == View.NO_ID ? null : mMenu.findItem(id);
    }

    private void rebuildItemViews() {
        removeAllViews();
        for (int i = 0; i < mMenu.size(); i++) {
            final MenuItem item = mMenu.getItem(i);
            Button button = new Button(getContext());
            button.setId(item.getItemId());
            // Each button shows only the item's title, while the Material Components view also
            // shows the item's icon.
            button.setText(item.getTitle());
            button.setVisibility(item.isVisible() ? VISIBLE : GONE);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedItemId(item.getItemId());
                }
            });
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        updateChecked();
    }

    private void updateChecked() {
        for (int i = 0; i < mMenu.size(); i++) {
            MenuItem item = mMenu.getItem(i);
            item.setCheckable(true);
            item.setChecked(item.getItemId() == mSelectedItemId);
            View button = findViewById(item.getItemId());
            if (button != null) {
                button.setSelected(item.getItemId() == mSelectedItemId);
            }
        }
    }

    public int getSelectedItemId() {
        return mSelectedItemId;
    }

    public void setSelectedItemId(int itemId) {
        MenuItem item = findItem(itemId);
        if (item == null) {
            return;
        }
        if (itemId == mSelectedItemId && mReselectedListener != null) {
            mReselectedListener.onNavigationItemReselected(item);
            return;
        }
        if (mSelectedListener != null && !mSelectedListener.onNavigationItemSelected(item)) {
            return;
        }
        mSelectedItemId = itemId;
        updateChecked();
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        mSelectedListener = listener;
    }

    public void setOnNavigationItemReselectedListener(OnNavigationItemReselectedListener listener) {
        mReselectedListener = listener;
    }

    /**
     * Here a badge is only stored in the map and never shown on any button, unlike Material
     * Components, which draws it on the item.
     */
    public BadgeDrawable getOrCreateBadge(int menuItemId) {
        BadgeDrawable badge = mBadges.get(menuItemId);
        if (badge == null) {
            badge = new BadgeDrawable();
            mBadges.put(menuItemId, badge);
        }
        return badge;
    }

    public BadgeDrawable getBadge(int menuItemId) {
        return mBadges.get(menuItemId);
    }

    public void removeBadge(int menuItemId) {
        mBadges.remove(menuItemId);
    }
}

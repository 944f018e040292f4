// Stand-in for com.google.android.material.badge.BadgeDrawable (Material Components, not served
// here): the badge a BottomNavigationView item carries, a dot or a number.
package com.google.android.material.badge;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class BadgeDrawable extends Drawable {
    private int mNumber = -1;
    private int mBackgroundColor;
    private int mBadgeTextColor;
    private int mMaxCharacterCount = 4;

    public void setNumber(int number) {
        mNumber = Math.max(0, number);
    }

    public int getNumber() {
        return mNumber < 0 ? 0 : mNumber;
    }

    public boolean hasNumber() {
        return mNumber >= 0;
    }

    public void clearNumber() {
        mNumber = -1;
    }

    public void setMaxCharacterCount(int count) {
        mMaxCharacterCount = count;
    }

    public void setBackgroundColor(int color) {
        mBackgroundColor = color;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public void setBadgeTextColor(int color) {
        mBadgeTextColor = color;
    }

    public void setVisible(boolean visible) {
        setVisible(visible, false);
    }

    /**
     * Draws nothing in this stub, unlike Material Components, where the badge paints its dot or
     * its number.
     */
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

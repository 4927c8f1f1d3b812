/*
 * A ViewPager that takes no part in touch handling, so finger swipes never change the page. The
 * one-argument setCurrentItem jumps straight to a page with no scroll animation.
 */
package com.ralmetec.lxapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 不能用手指滑动切换的 ViewPager，只能通过 setCurrentItem 切换（无滑动动画）
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here and from onInterceptTouchEvent keeps drags from moving pages, while
        // the pages' own views still receive taps.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Only the one-argument form is overridden; a direct call to setCurrentItem(item, true)
        // still animates.
        super.setCurrentItem(item, false);
    }
}

// Stand-in for castorflex's VerticalViewPager: a ViewPager that pages up and down.
package fr.castorflex.android.verticalviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager works horizontally inside: touches reach it with X and Y swapped, and every page is moved from its
 * horizontal slot to the matching vertical one. A caller's page transformer runs after that move.
 */
public class VerticalViewPager extends ViewPager {
    private PageTransformer callerTransformer;

    private final PageTransformer vertical = (page, position) -> {
        page.setTranslationX(-position * page.getWidth());
        page.setTranslationY(position * page.getHeight());
        if (callerTransformer != null) {
            callerTransformer.transformPage(page, position);
        }
    };

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setPageTransformer(false, vertical);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        callerTransformer = transformer;
        super.setPageTransformer(reverseDrawingOrder, vertical);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }

    /** Lets a parent such as SwipeRefreshLayout know whether the pager can still move up or down. */
    @Override
    public boolean canScrollVertically(int direction) {
        return super.canScrollHorizontally(direction);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }

    /** Maps the event's Y onto the X axis and X onto Y, scaled to this view's size (applying it twice undoes it). */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        return ev;
    }
}

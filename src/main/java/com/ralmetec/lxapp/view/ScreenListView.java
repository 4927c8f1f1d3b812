/*
 * A ListView whose height grows to fit all its rows rather than being limited by its parent.
 */
package com.ralmetec.lxapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ScreenListView extends ListView {
    public ScreenListView(Context context) {
        super(context);
    }

    public ScreenListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScreenListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps its mode in the top two bits, so MAX_VALUE >> 2 is the largest size it
        // holds. With AT_MOST, ListView measures every row.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}

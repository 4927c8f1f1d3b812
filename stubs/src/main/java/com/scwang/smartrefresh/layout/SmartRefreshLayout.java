// Stand-in for SmartRefreshLayout v1 names: the served v2 (2.1.0) layout under the v1 class name.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** v2's layout, typed as the v1 RefreshLayout so that v1 listeners receive it as their parameter type. */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

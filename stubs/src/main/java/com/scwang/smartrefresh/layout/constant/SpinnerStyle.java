// Stand-in for SmartRefreshLayout v1 names: the v1 SpinnerStyle constants the app uses, as v2's (2.1.0) values.
package com.scwang.smartrefresh.layout.constant;

public final class SpinnerStyle {
    public static final com.scwang.smart.refresh.layout.constant.SpinnerStyle Scale =
            com.scwang.smart.refresh.layout.constant.SpinnerStyle.Scale;

    private SpinnerStyle() {
    }
}

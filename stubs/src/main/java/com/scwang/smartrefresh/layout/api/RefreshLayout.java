// Stand-in for SmartRefreshLayout v1 names: v1's RefreshLayout is v2's (2.1.0) interface.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}

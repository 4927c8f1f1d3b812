// Stand-in for SmartRefreshLayout v1 names: the served v2 (2.1.0) ClassicsHeader under the v1 class name.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader {
    public ClassicsHeader(Context context) {
        super(context);
    }
}

// Stand-in for SmartRefreshLayout v1 names: the served v2 (2.1.0) ClassicsFooter under the v1 class name.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {
    public ClassicsFooter(Context context) {
        super(context);
    }
}

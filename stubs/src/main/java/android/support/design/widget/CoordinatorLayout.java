// Stand-in for the old design library's CoordinatorLayout, named only by SmartRefreshLayout's optional coordinator
// support (DesignUtil); no layout of the app uses it, so that support never engages.
package android.support.design.widget;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class CoordinatorLayout extends FrameLayout {
    CoordinatorLayout(Context context) {
        super(context);
    }
}

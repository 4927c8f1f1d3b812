/*
 * Binds PropertyActivity's five views and routes taps on the menu text view to onViewClicked, then
 * undoes both in unbind. The one-argument constructor searches from the activity window's decor
 * view. The menu view is also kept in its own field so that unbind can detach its listener. unbind
 * may run only once; a second call throws because target is already null.
 */
package com.ralmetec.lxapp.ui.menu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralmetec.lxapp.R;

public class PropertyActivity_ViewBinding implements Unbinder {
  private PropertyActivity target;

  /**
   * Held only so that unbind can remove the click listener it set.
   */
  private View menuView;

  @UiThread
  public PropertyActivity_ViewBinding(PropertyActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PropertyActivity_ViewBinding(final PropertyActivity target, View source) {
    this.target = target;

    target.tvTitleInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_include, "field 'tvTitleInclude'", TextView.class);
    // Looked up once as a plain View and then cast, so one instance serves as both the field and
    // the click source; the cast throws if it is not a TextView.
    menuView = Utils.findRequiredView(source, R.id.tv_menu_include, "field 'tvMenuInclude' and method 'onViewClicked'");
    target.tvMenuInclude = Utils.castView(menuView, R.id.tv_menu_include, "field 'tvMenuInclude'", TextView.class);
    // The debouncing listener ignores a click that follows another before the main thread
    // re-enables clicks, so a quick double tap calls onViewClicked once.
    menuView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tlToolbarInclude = Utils.findRequiredViewAsType(source, R.id.tl_toolbar_include, "field 'tlToolbarInclude'", Toolbar.class);
    target.xtabs = Utils.findRequiredViewAsType(source, R.id.xtabs, "field 'xtabs'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleInclude = null;
    target.tvMenuInclude = null;
    target.tlToolbarInclude = null;
    target.xtabs = null;
    target.viewpager = null;

    // Detaching the listener keeps a late tap from reaching onViewClicked after the activity's
    // view fields have been nulled.
    menuView.setOnClickListener(null);
    menuView = null;
  }
}

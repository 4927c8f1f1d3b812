/*
 * Binds TribeActivity's title, toolbar, QR image and link views into its fields and nulls them on
 * unbind. The one-argument constructor uses the window's decor view as the search root. Each
 * lookup throws if the id is absent or of another type. A second unbind throws, because target is
 * cleared on the first.
 */
package com.ralmetec.lxapp.ui.task.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmetec.lxapp.R;

public class TribeActivity_ViewBinding implements Unbinder {
  private TribeActivity target;

  @UiThread
  public TribeActivity_ViewBinding(TribeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TribeActivity_ViewBinding(TribeActivity target, View source) {
    this.target = target;

    target.tvTitleInclude = Utils.findRequiredViewAsType(source, R.id.tv_title_include, "field 'tvTitleInclude'", TextView.class);
    target.tlToolbarInclude = Utils.findRequiredViewAsType(source, R.id.tl_toolbar_include, "field 'tlToolbarInclude'", Toolbar.class);
    target.imgQrcode = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'imgQrcode'", ImageView.class);
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TribeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that a repeat call fails at the check above.
    this.target = null;

    target.tvTitleInclude = null;
    target.tlToolbarInclude = null;
    target.imgQrcode = null;
    target.tvLink = null;
  }
}

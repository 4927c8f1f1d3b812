/*
 * Butter Knife binding for Guide2Activity: the constructor looks up the guide2_next view, stores
 * it in the activity's field and wires its click to onViewClicked, and unbind undoes both steps
 * and may run only once.
 */
package com.ralmetec.lxapp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmetec.lxapp.R;

public class Guide2Activity_ViewBinding implements Unbinder {
    private Guide2Activity target;

    private View guide2NextView;

    @UiThread
    public Guide2Activity_ViewBinding(Guide2Activity target) {
        // With no root given, the window's decor view is searched, so the layout must already be
        // set or the lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Guide2Activity_ViewBinding(final Guide2Activity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.guide2_next, "field 'guide2Next' and method 'onViewClicked'");
        target.guide2Next = Utils.castView(view, R.id.guide2_next, "field 'guide2Next'", ImageView.class);
        guide2NextView = view;
        // The debouncing listener ignores further clicks until its reset runs on the main thread,
        // so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Guide2Activity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.guide2Next = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        guide2NextView.setOnClickListener(null);
        guide2NextView = null;
    }
}

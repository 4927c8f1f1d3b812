/*
 * Butter Knife binding for GuideActivity: it finds guide_next, assigns it to the activity's field
 * and routes taps to onViewClicked, and unbind clears the field and the listener.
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

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;

    private View guideNextView;

    @UiThread
    public GuideActivity_ViewBinding(GuideActivity target) {
        // Falls back to the window's decor view as the search root, which needs the content view
        // to be in place already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuideActivity_ViewBinding(final GuideActivity target, View source) {
        this.target = target;

        View view;
        // Throws, naming the field and method in the quoted text, if the layout has no view with
        // this id.
        view = Utils.findRequiredView(source, R.id.guide_next, "field 'guideNext' and method 'onViewClicked'");
        target.guideNext = Utils.castView(view, R.id.guide_next, "field 'guideNext'", ImageView.class);
        guideNextView = view;
        // Debouncing drops repeat taps until its main-thread reset runs, so onViewClicked fires
        // once per burst.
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
        GuideActivity target = this.target;
        // Clearing target first makes a repeated unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.guideNext = null;

        // Detaching the listener releases the activity held by the anonymous class.
        guideNextView.setOnClickListener(null);
        guideNextView = null;
    }
}

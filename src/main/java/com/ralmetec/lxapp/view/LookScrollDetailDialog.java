/*
 * Shows a bottom dialog describing one ScrollStoreBean.ListBean. onCreate inflates the layout,
 * places the window through setViewLocation, fills eight text views from the bean's getters and
 * derives a percentage from its total and invest counts. onCreate and setViewLocation read the
 * bean and the activity, and only the first constructor sets them. The close icon or a touch
 * outside the dialog dismisses it.
 */
package com.ralmetec.lxapp.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.ui.task.bean.ScrollStoreBean;

public class LookScrollDetailDialog extends Dialog {
    private Activity activity;
    private ScrollStoreBean.ListBean datebean;

    public LookScrollDetailDialog(@NonNull Activity activity, ScrollStoreBean.ListBean datebean) {
        super(activity, R.style.bottom_dialog);
        this.activity = activity;
        this.datebean=datebean;
    }
    public LookScrollDetailDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
    public LookScrollDetailDialog.SelectListener listener;

    /**
     * 设置接口回调监听
     *
     * @param listener
     */
    public void setOnListener(LookScrollDetailDialog.SelectListener listener) {
        this.listener = listener;
    }
    public interface SelectListener {
        void resultActivity(String str);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_scroll_detail);
        setViewLocation();
        setCanceledOnTouchOutside(true);
        ImageView imgClose=findViewById(R.id.img_close);
        TextView tvScrollGrade,tvHdNum,tvShouyi,tvProportion,tvLiveness,tvMeanwhileGet,tvEffectiveTime,tvLivenEffectiveTime;
        tvScrollGrade=findViewById(R.id.tv_scroll_grade);
        tvHdNum=findViewById(R.id.tv_hd_num);
        tvShouyi=findViewById(R.id.tv_shouyi);
        tvProportion=findViewById(R.id.tv_proportion);
        tvLiveness=findViewById(R.id.tv_liveness);
        tvMeanwhileGet=findViewById(R.id.tv_meanwhile_get);
        tvEffectiveTime=findViewById(R.id.tv_effective_time);
        tvLivenEffectiveTime=findViewById(R.id.tv_liven_effective_time);

        tvScrollGrade.setText(datebean.getInvestName());
        tvHdNum.setText(datebean.getInvestCount()+"个");
        tvShouyi.setText(datebean.getTotalCount()+"个");
        // The int values get an empty-string prefix so the String overload of setText is called.
        // setText(int) would read the number as a resource id.
        tvLiveness.setText(""+datebean.getContribution());
        tvMeanwhileGet.setText(""+datebean.getMaxBuyCount());
        tvEffectiveTime.setText(datebean.getInvestCycle()+"天");
        tvLivenEffectiveTime.setText(datebean.getMaxInvestCycle()+"天");

        double totalCount=datebean.getTotalCount();
        double investCount=datebean.getInvestCount();
        // Doubles keep the fraction. For total 30 and invest 20 this gives 30/20*100 = 150.0,
        // shown as "150.0%". With invest 0, double division yields Infinity or NaN instead of
        // throwing, so the zero case below replaces it with fixed text.
        double proportion=totalCount/investCount*100;

        if (investCount==0){
            tvProportion.setText("120%");
        }else {
            tvProportion.setText(proportion+"%");
        }
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    /**
     * Sets the window to x 0 and y equal to the screen height in pixels, with full width and
     * wrapped height. onWindowAttributesChanged then applies the edited attributes.
     */
    private void setViewLocation() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.x = 0;
        attributes.y = height;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(attributes);
    }
}

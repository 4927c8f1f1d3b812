/*
 * Binds each balance-change record to one row of the item_property layout, filling its type, time
 * and amount texts.
 */
package com.ralmetec.lxapp.ui.menu.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.adapter.RecyclerAdapter;
import com.ralmetec.lxapp.adapter.RecyclerHolder;
import com.ralmetec.lxapp.ui.menu.model.bean.RechargeRecordDateBean;

import java.util.List;

public class PropertyAdapter extends RecyclerAdapter<RechargeRecordDateBean.ListBean> {
    public PropertyAdapter(Context context, List<RechargeRecordDateBean.ListBean> datas) {
        super(context, datas, R.layout.item_property);
    }

    @Override
    public void onBindView(RecyclerHolder holder, RechargeRecordDateBean.ListBean bean, int position) {
        TextView tvTime = holder.getTextView(R.id.tv_time);
        TextView tvAddProperty = holder.getTextView(R.id.tv_add_property);
        TextView tvGetType = holder.getTextView(R.id.tv_get_type);
        // With a null record nothing is set, so the row keeps whatever text its views already
        // hold.
        if (bean != null) {
            tvGetType.setText(bean.getOrderType());
            tvTime.setText(bean.getChangeTime());
            tvAddProperty.setText(bean.getChangMoney());
        }
    }

}

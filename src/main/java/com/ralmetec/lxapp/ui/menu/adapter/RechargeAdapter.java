/*
 * Backs a list of gold options, each row showing the gold count and that count divided by ten as a
 * yuan amount. A position-to-boolean map holds which row is highlighted, and changeState keeps at
 * most one entry true before asking the list to redraw.
 */
package com.ralmetec.lxapp.ui.menu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.ui.menu.model.bean.RechargeDateBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RechargeAdapter extends BaseAdapter {

    private Context                       context;
    private List<RechargeDateBean.GoldListBean> dateBeans;
    /**
     * Selection flag per position, filled with false for every item when the adapter is built;
     * getView reads it by position.
     */
    private Map<Integer, Boolean>         map = new HashMap<>();
    /**
     * Position marked last by changeState, or -1 before the first call.
     */
    private int lastPosition = -1;

    public RechargeAdapter(Context context, List<RechargeDateBean.GoldListBean> dateBeans) {
        this.context = context;
        this.dateBeans = dateBeans;
        for (int i = 0; i < dateBeans.size(); i++) {
            map.put(i, false);
        }
    }

    @Override
    public int getCount() {
        return dateBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return dateBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row view is inflated and its child views cached in a holder kept as the view's
        // tag; a recycled view just gets its holder back.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.choice_item, null);
            viewHolder.Ll = convertView.findViewById(R.id.Ll);
            viewHolder.tvVirtual = convertView.findViewById(R.id.tv_virtual_bi);
            viewHolder.tvMoney = convertView.findViewById(R.id.tv_money);
            convertView.setTag(viewHolder); // 将viewHolder存在view里面_为了优化
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (!"".equals(dateBeans.get(position))) {
            // The amount text is the gold value over ten, so a gold of 100 shows as "10.0元".
            viewHolder.tvMoney.setText(dateBeans.get(position).getGold() / 10.0 + "元");
            viewHolder.tvVirtual.setText(dateBeans.get(position).getGold() + "");
        }
        // Every branch sets both background and text colour, so a recycled row never keeps the
        // colours of its last position.
        if (map.get(position)) {
            viewHolder.Ll.setBackgroundColor(context.getResources().getColor(R.color.color_FF4906));
            viewHolder.tvMoney.setTextColor(context.getResources().getColor(R.color.color_F7F6FA));
        } else {
            viewHolder.Ll.setBackgroundColor(context.getResources().getColor(R.color.color_3B3E48));
            viewHolder.tvMoney.setTextColor(context.getResources().getColor(R.color.color_666666));
        }
        return convertView;
    }

    /**
     * 切换选中项的状态, 并更新ListView
     *
     * @param position
     */
    public void changeState(int position) {
        // Clears the previous pick before toggling the new one. Starting fresh, changeState(2)
        // sets 2 true; changeState(4) then sets 2 false and 4 true. Calling changeState(2) twice
        // leaves 2 true, because it is first cleared and then toggled back on.
        if (lastPosition != -1)
            map.put(lastPosition, false);
        map.put(position, !map.get(position));
        lastPosition = position;
        notifyDataSetChanged();
    }

    class ViewHolder {
        LinearLayout Ll;
        TextView tvVirtual;
        TextView tvMoney;
    }
}

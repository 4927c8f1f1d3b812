/*
 * A bottom sheet listing the bank names from the list it was given. Tapping a row hands that name
 * to the SelectListener and closes the sheet; the cancel text closes it with no callback. The
 * names are copied out in onCreate, which runs on the first show, so banks added to the list after
 * that do not appear.
 */
package com.ralmetec.lxapp.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.ui.menu.model.bean.BankListDateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择银行：列出服务器给的银行，点一项把银行名回传
 */
public class SelectBnakDialog extends Dialog {
    private Activity activity;
    /**
     * Only each entry's bank name is used.
     */
    private List<BankListDateBean.ListBean> list;
    private SelectListener listener;

    public SelectBnakDialog(@NonNull Activity activity, List<BankListDateBean.ListBean> list) {
        super(activity, R.style.bottom_dialog);
        this.activity = activity;
        this.list = list;
    }

    /**
     * Has to be set before a row is tapped, because onItemClick calls the listener directly.
     */
    public void setOnListener(SelectListener listener) {
        this.listener = listener;
    }

    public interface SelectListener {
        void resultActivity(String bankName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_bank);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Kept in the same order as list, so a row position picks the matching name.
        final List<String> names = new ArrayList<>();
        if (list != null) {//银行列表还没拿到时为空
            for (BankListDateBean.ListBean bean : list) {
                names.add(bean.getBankName());
            }
        }
        ListView lvBank = findViewById(R.id.lv_bank);
        // Each row inflates item_select_bank and shows the name in its tv_bank_item text view.
        lvBank.setAdapter(new ArrayAdapter<>(activity, R.layout.item_select_bank, R.id.tv_bank_item, names));
        lvBank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener gets the bank's name, not the bean; the sheet then closes.
                listener.resultActivity(names.get(position));
                dismiss();
            }
        });
        findViewById(R.id.tv_cancel_bank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}

/*
 * Edits the user's payment account name and ID: it is created with a BankInfoDateBean, prefills
 * its two text fields from that bean's member data, and on a button tap validates the fields and
 * sends them through PropertyImpl.handlerAliEditStatus, showing the server's message when the
 * reply comes back.
 */
package com.ralmetec.lxapp.ui.menu.payfragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.base.BaseFragment;
import com.ralmetec.lxapp.http.model.EmptyBean;
import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.ui.menu.listener.EditAliPayListener;
import com.ralmetec.lxapp.ui.menu.model.bean.BankInfoDateBean;
import com.ralmetec.lxapp.ui.menu.model.impl.PropertyImpl;
import com.ralmetec.lxapp.utils.CheckUtil;
import com.ralmetec.lxapp.utils.CommonUtil;

public class AlipayFragment extends BaseFragment implements EditAliPayListener {
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.relative_ni_name)
    RelativeLayout relativeNiName;
    @BindView(R.id.et_ali_id)
    EditText etAliId;
    @BindView(R.id.ti_bt_select)
    Button tiBtSelect;


    /**
     * Stores the bean in the fragment arguments under "dateBean", the key initData reads back, so
     * the data also survives the fragment being recreated by the system.
     */
    public static Fragment getInstance(BankInfoDateBean dateBean) {
        AlipayFragment alipayFragment = new AlipayFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("dateBean", dateBean);
        alipayFragment.setArguments(bundle);
        return alipayFragment;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        BankInfoDateBean dateBean = (BankInfoDateBean) getArguments().getSerializable("dateBean");
        if (dateBean!=null){

            // Only non-empty values replace what the layout shows; an empty name or account leaves
            // the field as it is.
            String alipayName = dateBean.getMember().getAlipayName();
            if (!alipayName.equals("")) {
                etNickname.setText(alipayName);
            }

            String alipayAccount = dateBean.getMember().getAlipay();
            if (!alipayAccount.equals("")) {
                etAliId.setText(alipayAccount);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_ali_pay;
    }


    @OnClick(R.id.ti_bt_select)
    public void onViewClicked() {

        String aliName = etNickname.getText().toString();
        String aliId = etAliId.getText().toString();

        // Texts are read before the check, but the request is sent only when
        // CheckUtil.checkEditText accepts both fields; the ID goes before the name in the call,
        // matching handlerAliEditStatus.
        if (CheckUtil.checkEditText(getActivity(), etNickname, etAliId)) {

            new PropertyImpl().handlerAliEditStatus(getActivity(), aliId, aliName, this);

        }

    }


    @Override
    public void EditAliPaySuccess(EvcResponse<EmptyBean> response) {

        // The message is shown for success and failure alike, since the response status is not
        // inspected here.
        CommonUtil.showToast(response.ErrorMsg);
    }
}

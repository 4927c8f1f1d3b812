/*
 * Edits the user's bank card details: it prefills holder name, bank, branch and card number from
 * the BankInfoDateBean passed to getInstance, loads the selectable bank list in the background,
 * and saves through PropertyModel.handlerBankEditStatus. The bank name is not typed but chosen in
 * SelectBnakDialog, which reports back through resultActivity; the list for that dialog comes from
 * GetBankListSuccess, and the save reply is shown by GetSaveEditBankSuccess.
 */
package com.ralmetec.lxapp.ui.menu.payfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.base.BaseFragment;
import com.ralmetec.lxapp.http.model.EmptyBean;
import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.ui.menu.listener.GetBankListListener;
import com.ralmetec.lxapp.ui.menu.listener.GetSaveEditBankStatusListener;
import com.ralmetec.lxapp.ui.menu.model.PropertyModel;
import com.ralmetec.lxapp.ui.menu.model.bean.BankInfoDateBean;
import com.ralmetec.lxapp.ui.menu.model.bean.BankListDateBean;
import com.ralmetec.lxapp.ui.menu.model.impl.PropertyImpl;
import com.ralmetec.lxapp.utils.CheckUtil;
import com.ralmetec.lxapp.utils.CommonUtil;
import com.ralmetec.lxapp.view.SelectBnakDialog;

import java.util.List;

public class BandFragment extends BaseFragment implements SelectBnakDialog.SelectListener, GetBankListListener, GetSaveEditBankStatusListener {

    private String TAG = "BandFragment====";
    @BindView(R.id.et_nickname)
    EditText nickName;
    @BindView(R.id.tv_bank_name)
    TextView bankName;
    @BindView(R.id.et_z_bank)
    EditText etZBank;
    @BindView(R.id.et_bank_id)
    EditText etBankId;

    /**
     * Assigned in initData and used by saveBankAccount; list is set only when the bank-list
     * response reports success.
     */
    private PropertyModel model;
    private List<BankListDateBean.ListBean> list;

    public static Fragment getInstance(BankInfoDateBean dateBean) {
        BandFragment bandFragment = new BandFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("dateBean",dateBean);
        bandFragment.setArguments(bundle);
        return bandFragment;
    }

    @Override
    protected void initView(View view) {


    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        model = new PropertyImpl();
        // The bank-list request only starts here; its result is stored later by
        // GetBankListSuccess.
        model.handlerBankList(getActivity(), this);

        BankInfoDateBean dateBean = (BankInfoDateBean) getArguments().getSerializable("dateBean");
        if (dateBean!=null){

            String cardName = dateBean.getMember().getCardName();
            if (!cardName.equals("")) {
                nickName.setText(cardName);
            }

            // The local bankName shadows the TextView field, hence this.bankName on the following
            // lines.
            String bankName = dateBean.getMember().getBankName();
            if (!bankName.equals("")) {
                this.bankName.setText(bankName);
            }

            String subBranchBank = dateBean.getMember().getSubBranchBank();
            if (!subBranchBank.equals("")) {
                etZBank.setText(subBranchBank);

            }

            String cardNumber = dateBean.getMember().getCardNumber();
            if (!cardNumber.equals("")) {
                etBankId.setText(cardNumber);
            }

        }

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_band;
    }


    @OnClick({R.id.relative_bank_name, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_bank_name:
                // The dialog receives list as it is at the moment of the tap.
                SelectBnakDialog dialog = new SelectBnakDialog(getActivity(), list);
                dialog.setOnListener(this);
                dialog.show();

                break;
            case R.id.btn_save:
                saveBankAccount();
                break;
        }
    }

    private void saveBankAccount() {

        String nickname = nickName.getText().toString();
        String bankname = bankName.getText().toString();
        String bank_id = etBankId.getText().toString();
        String branch_bank_name = etZBank.getText().toString();

        // bankName is a TextView filled by the dialog or the prefill, so it is checked separately
        // from the three edit texts; when it is empty the method returns without a request or a
        // message.
        if (CheckUtil.checkEditText(getActivity(), nickName, etZBank, etBankId)) {

            if (!TextUtils.isEmpty(bankname)) {
                // Arguments follow the model's order: bank, branch, card number, then the holder
                // name from nickName, which the server receives as CardName.
                model.handlerBankEditStatus(getActivity(), bankname, branch_bank_name, bank_id, nickname, this);
            }

        }

    }

    @Override
    public void resultActivity(String selectedBank) {
        bankName.setText(selectedBank);
    }

    @Override
    public void GetBankListSuccess(EvcResponse<BankListDateBean> response) {

        // On failure list keeps its previous value and only the server message is shown.
        if (response.isSuccess()) {
            list = response.getData().getList();
        } else {
            CommonUtil.showToast(response.ErrorMsg);
        }

    }

    @Override
    public void GetSaveEditBankSuccess(EvcResponse<EmptyBean> response) {

        // Shown whether or not the save succeeded.
        CommonUtil.showToast(response.ErrorMsg);

    }
}

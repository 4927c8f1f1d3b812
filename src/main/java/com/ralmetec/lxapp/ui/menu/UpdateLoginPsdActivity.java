/*
 * Lets the user change either the login password or the transaction password, chosen by the
 * integer "type" in the launch bundle. A tap on tvCode requests a phone verification code and, on
 * success, starts a 60-second countdown on that view. A tap on btnSave validates the three inputs
 * and submits them through UserImpl.handlerUpdateLoginPsd, with this activity as the listener.
 * GetUpDateLoginPsdSuccess receives the outcome and on success moves to LoginActivity. The
 * countdown timer is shared between the request callback and the lifecycle methods, which cancel
 * it.
 */
package com.ralmetec.lxapp.ui.menu;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.base.BaseActivity;
import com.ralmetec.lxapp.http.callback.JsonCallback;
import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.manager.Constants;
import com.ralmetec.lxapp.ui.fan.bean.EmptyDateBean;
import com.ralmetec.lxapp.ui.fragment.listener.GetUpdateLoginPsdListener;
import com.ralmetec.lxapp.ui.fragment.model.UserModel;
import com.ralmetec.lxapp.ui.fragment.model.bean.UserInfoDateBean;
import com.ralmetec.lxapp.ui.fragment.model.impl.UserImpl;
import com.ralmetec.lxapp.ui.loginbusiness.LoginActivity;
import com.ralmetec.lxapp.ui.loginbusiness.bean.PhoneCodeDateBean;
import com.ralmetec.lxapp.utils.CheckUtil;
import com.ralmetec.lxapp.utils.CommonUtil;
import com.ralmetec.lxapp.utils.CountDownTimerUtils;
import com.ralmetec.lxapp.utils.SPUtil;

public class UpdateLoginPsdActivity extends BaseActivity implements GetUpdateLoginPsdListener {


    @BindView(R.id.tv_title_include)
    TextView tvTitleInclude;
    @BindView(R.id.tv_menu_include)
    TextView tvMenuInclude;
    @BindView(R.id.tl_toolbar_include)
    Toolbar tlToolbarInclude;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone_code)
    EditText etPhoneCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_login_psd)
    EditText etLoginPsd;
    @BindView(R.id.et_login_psd_ok)
    EditText etLoginPsdOk;
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * A value of 1 selects the login password; any other value selects the transaction password,
     * for the screen text, the code request path and the save endpoint alike.
     */
    private int type;
    /**
     * Null until the first successful code request, and replaced on each later one.
     */
    private CountDownTimerUtils mCountDownTimerUtils;
    private String phone;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_update_login_psd;
    }

    @Override
    protected void initView() {
        setToolBar(tlToolbarInclude);
        // The launching intent must carry a "bundle" extra; without it getBundleExtra returns null
        // and this line throws. UserManagerActivity passes 1 or 2.
        type = getIntent().getBundleExtra("bundle").getInt("type");
        if (type == 1) {
            tvTitleInclude.setText("修改登录密码");
            etLoginPsd.setHint("请输入新密码");
            etLoginPsdOk.setHint("请再次输入新密码");
        } else {
            tvTitleInclude.setText("修改交易密码");
            etLoginPsd.setHint("请输入6位新密码");
            etLoginPsdOk.setHint("请再次输入6位新密码");
        }
    }

    @Override
    protected void initEvent() {
        // Shows the stored user's phone number. If no user is stored, tvPhone keeps its layout
        // text.
        UserInfoDateBean.MemberBean user = SPUtil.getUser(UpdateLoginPsdActivity.this);
        if (user != null) {
            tvPhone.setText(user.getTel());
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_code, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                // Uses the same branch rule as initView: type 1 requests a login-password code,
                // and any other type requests a transaction-password code.
                if (type == 1) {
                    getPhoneCode("/MemberF/SendEditPwdCode");
                } else {
                    getPhoneCode("/MemberF/SendEditSecPwdCode");
                }
                break;
            case R.id.btn_save:
                uodateLoginPsd();
                break;
        }
    }

    /**
     * 发送手机验证码
     */

    private void getPhoneCode(String url) {
        OkGo.<EvcResponse<PhoneCodeDateBean>>post("https://203.0.113.10/QT" + url)
                .headers("token", Constants.TOKEN)
                .headers("AppRq", Constants.BASE_APPRQ)
                .execute(new JsonCallback<EvcResponse<PhoneCodeDateBean>>(this) {
                    @Override
                    public void onSuccess(Response<EvcResponse<PhoneCodeDateBean>> response) {
                        if (response.body().isSuccess()) {
                            // The binding's unbind sets tvCode to null, so a reply that arrives
                            // after that starts no countdown. A total of 60000 ms with 1000 ms
                            // ticks gives a 60-second countdown in one-second steps.
                            if (tvCode != null) {
                                mCountDownTimerUtils = new CountDownTimerUtils(tvCode, 60000, 1000);
                                mCountDownTimerUtils.start();
                            }
                        }
                        // The server's ErrorMsg is shown in a toast for success and failure alike.
                        CommonUtil.showToast(response.body().ErrorMsg);
                    }
                });
    }

    private void uodateLoginPsd() {
        // The three texts are read before validation but are used only when checkEditText accepts
        // all three fields.
        String phoneCode = etPhoneCode.getText().toString();
        String loginPwd = etLoginPsd.getText().toString();
        String confirmPwd = etLoginPsdOk.getText().toString();
        if (CheckUtil.checkEditText(this, etPhoneCode, etLoginPsd, etLoginPsdOk)) {
            UserModel userModel = new UserImpl();
            // Type 1 submits to the login-password endpoint and any other type to the
            // second-password endpoint; the reply comes back through GetUpDateLoginPsdSuccess.
            if (type == 1) {
                userModel.handlerUpdateLoginPsd(UpdateLoginPsdActivity.this, loginPwd, confirmPwd, phoneCode, "https://203.0.113.10/QT/MemberF/EditMemberLoginPwd", this);
            } else {
                userModel.handlerUpdateLoginPsd(UpdateLoginPsdActivity.this, loginPwd, confirmPwd, phoneCode, "https://203.0.113.10/QT/MemberF/EditMemberSecondPwd", this);
            }
        }
    }

    @Override
    public void GetUpDateLoginPsdSuccess(EvcResponse<EmptyDateBean> response) {
        // An unsuccessful response only shows a failure toast and keeps the screen open for
        // another attempt.
        if (response.isSuccess()) {
            CommonUtil.showToast("修改成功！");
            toActivityFinish(LoginActivity.class);
        } else {
            CommonUtil.showToast("修改失败！");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the countdown started in getPhoneCode. The null check covers the case where no
        // code was ever requested successfully.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancle();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer once more as the activity ends, guarded by the same null check.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancle();
        }
    }

}

/*
 * Screen for resetting a password by phone. On start it fetches an image captcha and keeps its
 * encoded key. The SMS-code request sends that key together with the phone, user name and typed
 * captcha, and then starts a 60-second countdown on the get-code label. The reset request posts
 * the user name, SMS code and both password fields, and closes the screen on success. A shared
 * TextWatcher enables the submit label only while all six inputs hold text.
 */
package com.ralmetec.lxapp.ui.loginbusiness;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.base.BaseActivity;
import com.ralmetec.lxapp.http.callback.JsonCallback;
import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.manager.Constants;
import com.ralmetec.lxapp.ui.fan.bean.EmptyDateBean;
import com.ralmetec.lxapp.ui.loginbusiness.bean.PhoneCodeDateBean;
import com.ralmetec.lxapp.ui.loginbusiness.bean.TuCodeDateBean;
import com.ralmetec.lxapp.ui.loginbusiness.listener.GetTuCodeListener;
import com.ralmetec.lxapp.ui.loginbusiness.model.BusinessModel;
import com.ralmetec.lxapp.ui.loginbusiness.model.impl.BusinessImpl;
import com.ralmetec.lxapp.utils.CheckUtil;
import com.ralmetec.lxapp.utils.CommonUtil;
import com.ralmetec.lxapp.utils.CountDownTimerUtils;

public class FindPsdActivity extends BaseActivity implements GetTuCodeListener {

    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.et_tu_code)
    EditText etTuCode;

    @BindView(R.id.img_tu_code)
    ImageView imgTuCode;

    @BindView(R.id.et_code)
    EditText etCode;

    private String phone;
    private String tuCode;
    /**
     * Set from each captcha response and null until the first one arrives; getPhoneCode sends
     * whatever value it holds at that moment.
     */
    private String enCode;

    private BusinessModel model;


    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    @BindView(R.id.et_pwd_1)
    EditText etPwd1;
    @BindView(R.id.et_pwd_2)
    EditText etPwd2;

    @BindView(R.id.tv_register)
    TextView tvRegister;

    @BindView(R.id.tv_tight)
    TextView tvTight;

    @BindView(R.id.et_user)
    EditText etUser;

    /**
     * Null until an SMS-code request succeeds; onDestroy checks for this before cancelling.
     */
    private CountDownTimerUtils mCountDownTimerUtils;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_find_psd;
    }

    @Override
    protected void initView() {
        // The label gets the login text because tapping it finishes this screen and returns to the
        // previous one.
        tvTight.setText("去登陆");
        // One watcher instance is attached to every input, so an edit in any field re-evaluates
        // the submit state.
        etPhone.addTextChangedListener(textWatcher);
        etCode.addTextChangedListener(textWatcher);
        etTuCode.addTextChangedListener(textWatcher);
        etPwd1.addTextChangedListener(textWatcher);
        etPwd2.addTextChangedListener(textWatcher);
        etUser.addTextChangedListener(textWatcher);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

        model = new BusinessImpl();
        // The activity is passed as both the context and the captcha listener, so the response
        // lands in GetTuCodeSuccess.
        model.handlerCode(this, this);
    }

    @Override
    public void GetTuCodeSuccess(EvcResponse<TuCodeDateBean> response) {
        if (response.isSuccess() && response.getData().getImageUrl() != null) {
            // The view field is nulled when the bindings are cleared, so a late response skips the
            // image load but still stores the key.
            if (imgTuCode != null) {
                Glide.with(this).load(response.getData().getImageUrl()).into(imgTuCode);
            }
            enCode = response.getData().getEnCode();
        }
    }

    @OnClick({R.id.tv_register, R.id.tv_get_code, R.id.tv_tight, R.id.img_tu_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_tu_code:
                // Tapping the captcha image requests a new one, which replaces both the picture
                // and enCode; the method reference behaves like passing this.
                model.handlerCode(this, this::GetTuCodeSuccess);
                break;
            case R.id.tv_get_code:
                getPhoneCode();
                break;
            case R.id.tv_register:
                goRegister();
                break;
            case R.id.tv_tight:
                finish();
                break;
        }
    }

    private void getPhoneCode() {
        phone = etPhone.getText().toString();
        tuCode = etTuCode.getText().toString();
        String name = etUser.getText().toString();
        // Unlike the reset call, this request carries the app header but no token.
        OkGo.<EvcResponse<PhoneCodeDateBean>>post("https://203.0.113.2/QT/DefaultF/ForgetPasswordCode").headers("AppRq", Constants.BASE_APPRQ)
                .params("Tel", phone).params("Name", name)
                .params("VerifyCode", tuCode).params("EnCode", enCode)
                .execute(new JsonCallback<EvcResponse<PhoneCodeDateBean>>() {
                    @Override
                    public void onSuccess(Response<EvcResponse<PhoneCodeDateBean>> response) {
                        if (response.body().isSuccess()) {
                            // Ticks every 1000 ms for 60000 ms, i.e. 60 ticks on tvGetCode; each
                            // success creates a fresh timer and overwrites the field.
                            mCountDownTimerUtils = new CountDownTimerUtils(tvGetCode, 60000, 1000);
                            mCountDownTimerUtils.start();
                        } else {
                            CommonUtil.showToast(response.body().ErrorMsg);
                        }
                    }
                });
    }

    /**
     * Reads the four inputs the reset needs; the phone and captcha fields are not sent here.
     */
    private void goRegister() {
        String user = etUser.getText().toString();
        String code = etCode.getText().toString();
        String pws2 = etPwd2.getText().toString();
        String pwd1 = etPwd1.getText().toString();
        // The request is sent only when CheckUtil accepts these four fields; the phone and captcha
        // fields are not part of that check.
        if (CheckUtil.checkEditText(this, etUser, etCode, etPwd1, etPwd2)) {

            OkGo.<EvcResponse<EmptyDateBean>>post("https://203.0.113.2/QT/DefaultF/ForgetPasswordForTel")
                    .params("UserName", user).params("IdentifyingCode", code)
                    .params("NewPassword", pws2).params("ConNewPassword", pwd1)
                    .execute(new JsonCallback<EvcResponse<EmptyDateBean>>() {
                        @Override
                        public void onSuccess(Response<EvcResponse<EmptyDateBean>> response) {
                            // The toast below runs on both outcomes, so the server's message is
                            // shown even when the screen closes.
                            if (response.body().IsSuccess) {
                                finish();
                            }
                            CommonUtil.showToast(response.body().ErrorMsg);
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // No request may have succeeded, in which case there is no timer to stop.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancle();
        }
    }

    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String phone = etPhone.getText().toString();
            String tuCode = etTuCode.getText().toString();
            String pwdCode = etCode.getText().toString();
            String psd2 = etPwd2.getText().toString();
            String pwd1 = etPwd1.getText().toString();
            String name = etUser.getText().toString();

            // Example: with five fields filled and the SMS code empty, the label stays disabled
            // until a character is typed there.
            tvRegister.setEnabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(tuCode)
                    && !TextUtils.isEmpty(pwdCode) && !TextUtils.isEmpty(psd2) && !TextUtils.isEmpty(pwd1)
                    && !TextUtils.isEmpty(name));

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

}

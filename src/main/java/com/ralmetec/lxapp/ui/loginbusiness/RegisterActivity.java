/*
 * Runs the registration screen. On start it fetches a picture captcha and keeps its enCode; the
 * user then requests an SMS code and submits the registration. Each step goes through
 * BusinessModel, and its result returns on the matching listener method this activity implements.
 * The SMS-code request sends the enCode from the latest captcha, so a captcha must have loaded
 * first. Tapping the image fetches a new captcha and replaces enCode.
 */
package com.ralmetec.lxapp.ui.loginbusiness;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.base.BaseActivity;
import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.ui.fan.bean.EmptyDateBean;
import com.ralmetec.lxapp.ui.loginbusiness.bean.PhoneCodeDateBean;
import com.ralmetec.lxapp.ui.loginbusiness.bean.TuCodeDateBean;
import com.ralmetec.lxapp.ui.loginbusiness.listener.GetPhoneCodeListener;
import com.ralmetec.lxapp.ui.loginbusiness.listener.GetRegisterListener;
import com.ralmetec.lxapp.ui.loginbusiness.listener.GetTuCodeListener;
import com.ralmetec.lxapp.ui.loginbusiness.model.BusinessModel;
import com.ralmetec.lxapp.ui.loginbusiness.model.impl.BusinessImpl;
import com.ralmetec.lxapp.utils.CheckUtil;
import com.ralmetec.lxapp.utils.CommonUtil;
import com.ralmetec.lxapp.utils.CountDownTimerUtils;

public class RegisterActivity extends BaseActivity implements GetTuCodeListener, GetPhoneCodeListener, GetRegisterListener {

    @BindView(R.id.tv_tight)
    TextView tvTight;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_tu_code)
    EditText etTuCode;
    @BindView(R.id.img_tu_code)
    ImageView imgTuCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_pwd_1)
    EditText etPwd1;
    @BindView(R.id.et_pwd_2)
    EditText etPwd2;
    @BindView(R.id.et_referr_code)
    EditText etReferrCode;

    /**
     * Id of the captcha currently shown, sent with the SMS-code request. It is null until a
     * captcha loads, and a failed or image-less response keeps the previous value.
     */
    private String enCode;
    /**
     * Created in initData. onViewClicked dereferences it, so clicks must arrive after initData has
     * run.
     */
    private BusinessModel model;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        // On tap, onViewClicked only finishes this activity, returning to whichever screen started
        // it.
        tvTight.setText("去登陆");
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        model = new BusinessImpl();
        // Loads the first captcha right away so that enCode is ready before the user asks for an
        // SMS code.
        model.handlerCode(this, this);
    }

    @OnClick({R.id.tv_tight, R.id.img_tu_code, R.id.tv_get_code, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_tu_code:
                model.handlerCode(this, this);
                break;
            case R.id.tv_get_code:
                // Only the phone and captcha fields are passed to the check. The SMS code and
                // passwords are not needed at this step.
                if (CheckUtil.checkEditText(this, etPhone, etTuCode)) {
                    model.handlerRegisterCode(this, etPhone.getText().toString(), etTuCode.getText().toString(), enCode, this);
                }
                break;
            case R.id.tv_register:
                // The referral field is not among the checked fields, so its text is sent as it
                // stands.
                if (CheckUtil.checkEditText(this, etPhone, etCode, etPwd1, etPwd2)) {
                    // Both password fields are sent unchanged; this method does not compare them.
                    model.handlerRegister(this, etPhone.getText().toString(), etCode.getText().toString(),
                            etPwd1.getText().toString(), etPwd2.getText().toString(), etReferrCode.getText().toString(), this);
                }
                break;
            case R.id.tv_tight:
                finish();
                break;
        }
    }

    @Override
    public void GetTuCodeSuccess(EvcResponse<TuCodeDateBean> response) {
        // Only a successful response with a non-null image URL updates the picture and enCode.
        // Otherwise the old captcha and its enCode stay in use.
        if (response.isSuccess() && response.getData().getImageUrl() != null) {
            // The callback can arrive after the screen has closed, so the image load is skipped
            // when the view is unbound or the activity is destroyed. enCode is still stored in
            // that case.
            if (imgTuCode != null && !isDestroy(this)) {
                Glide.with(this).load(response.getData().getImageUrl()).into(imgTuCode);
            }
            enCode = response.getData().getEnCode();
        }
    }

    /**
     * 短信验证码已发送，按钮倒计时
     */
    @Override
    public void GetPhoneCodeSuccess(EvcResponse<PhoneCodeDateBean> response) {
        if (response.isSuccess()) {
            // Arguments are 60000 ms in total at 1000 ms intervals, which is 60 one-second steps
            // on the get-code button.
            new CountDownTimerUtils(tvGetCode, 60000, 1000).start();
        }
        // The server message is shown whether the request succeeded or failed.
        CommonUtil.showToast(response.ErrorMsg);
    }

    @Override
    public void GetRegisterSuccess(EvcResponse<EmptyDateBean> response) {
        // The message shows in both cases. On failure the screen stays open so the user can try
        // again.
        CommonUtil.showToast(response.ErrorMsg);
        if (response.isSuccess()) {
            finish();
        }
    }
}

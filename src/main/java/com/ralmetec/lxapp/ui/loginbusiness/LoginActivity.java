/*
 * Login screen. It restores saved credentials, shows a tappable agreement notice, loads an image
 * captcha, and submits phone, password and captcha through BusinessImpl. On a successful login it
 * stores the token and member details in both SharedPreferences (via SpUtil) and Constants, and
 * saves the credentials when the checkbox is ticked. It then opens GuideActivity on the first
 * login and MainActivity after that. Views are looked up by hand, and the agreement spans are
 * built in two steps: the text in initView, the spans in initEvent.
 */
package com.ralmetec.lxapp.ui.loginbusiness;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taolei.common.utils.SpUtil;
import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.base.BaseActivity;
import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.manager.Constants;
import com.ralmetec.lxapp.ui.activity.GuideActivity;
import com.ralmetec.lxapp.ui.activity.MainActivity;
import com.ralmetec.lxapp.ui.loginbusiness.bean.LoginDateBean;
import com.ralmetec.lxapp.ui.loginbusiness.bean.TuCodeDateBean;
import com.ralmetec.lxapp.ui.loginbusiness.listener.GetLoginListener;
import com.ralmetec.lxapp.ui.loginbusiness.listener.GetTuCodeListener;
import com.ralmetec.lxapp.ui.loginbusiness.model.BusinessModel;
import com.ralmetec.lxapp.ui.loginbusiness.model.impl.BusinessImpl;
import com.ralmetec.lxapp.utils.CheckUtil;
import com.ralmetec.lxapp.utils.CommonUtil;

public class LoginActivity extends BaseActivity implements View.OnClickListener, GetTuCodeListener, GetLoginListener {

    private TextView tvLogin;
    private CheckBox checkBox;
    private EditText etPhone;
    private EditText etPsd;
    private EditText etTuCode;

    private String phone;
    private String psd;
    /**
     * Captcha key from the latest captcha response; null until one arrives, and passed into the
     * login call as is.
     */
    private String encode;
    private ImageView tuCodeImg;
    private SpannableStringBuilder builder;
    private BusinessModel model;
    /**
     * Overwritten from storage in isFirstLogin before it is read, so the initial true has no
     * effect.
     */
    private boolean hasLoggedIn = true;
    private TextView tvProtocol;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        findViewById(R.id.tv_register).setOnClickListener(this);
        etPhone = findViewById(R.id.et_phone);
        etPsd = findViewById(R.id.et_psd);
        etTuCode = findViewById(R.id.et_tu_code);
        tuCodeImg = findViewById(R.id.img_tu_code);
        checkBox = findViewById(R.id.cb_save_psd);
        findViewById(R.id.tv_forget_pwd).setOnClickListener(this);
        tuCodeImg.setOnClickListener(this);
        tvLogin = findViewById(R.id.tv_login);
        tvProtocol = findViewById(R.id.textView);
        tvLogin.setOnClickListener(this);
        etPhone.addTextChangedListener(textWatcher);
        etPsd.addTextChangedListener(textWatcher);

        // Credentials are prefilled only when a phone number was saved, and the checkbox is ticked
        // to match.
        String phoneSp = SpUtil.getInstance().getStringValue("phone");
        String psdSp = SpUtil.getInstance().getStringValue("psd");
        if (!TextUtils.isEmpty(phoneSp)) {
            checkBox.setChecked(true);
            etPhone.setText(phoneSp);
            etPsd.setText(psdSp);
        } else {
            checkBox.setChecked(false);
        }
        // The spans are applied later in initEvent, which depends on this builder already holding
        // the agreement text.
        builder = new SpannableStringBuilder();
        builder.append(getResources().getText(R.string.user_agreement));
    }

    @Override
    protected void initEvent() {
        // Each span opens the protocol detail screen; only the title extra differs, which selects
        // user-agreement or privacy wording.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                Intent intent = new Intent(LoginActivity.this, ProtocolDetailActivity.class);
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }
        };
        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                Intent intent = new Intent(LoginActivity.this, ProtocolDetailActivity.class);
                intent.putExtra("title", "隐私协议");
                startActivity(intent);
            }
        };


        // These are character offsets into the R.string.user_agreement text, so rewording that
        // string requires new offsets; offsets past its length make setSpan throw.
        builder.setSpan(clickableSpan, 16, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpanPrivacy, 23, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Two separate colour spans are needed because setting the same span object again would
        // move it instead of adding a second range.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF4906"));
        ForegroundColorSpan colorSpanPrivacy = new ForegroundColorSpan(Color.parseColor("#FF4906"));
        builder.setSpan(colorSpan, 16, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(colorSpanPrivacy, 23, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        tvProtocol.setText(builder);
    }

    @Override
    protected void initData() {

        model = new BusinessImpl();
        model.handlerCode(this, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login:
                toLogin();
                break;
            case R.id.tv_register:
                toActivity(RegisterActivity.class);
                break;
            case R.id.img_tu_code:
                model.handlerCode(this, this::GetTuCodeSuccess);
                break;
            case R.id.tv_forget_pwd:
                toActivity(FindPsdActivity.class);
                break;
        }
    }

    private void toLogin() {

        phone = etPhone.getText().toString();
        psd = etPsd.getText().toString();
        String code = etTuCode.getText().toString();
        // The login request is sent only when CheckUtil accepts all three fields; encode can still
        // be null if no captcha has loaded yet.
        if (CheckUtil.checkEditText(this, etPhone, etPsd,etTuCode)){
            model.handlerLogin(this,phone,psd,code,encode,this);
        }
    }

    /**
     * 图形验证码接口成功
     */
    @Override
    public void GetTuCodeSuccess(EvcResponse<TuCodeDateBean> response) {

        if (response.isSuccess()) {
            // Glide refuses to start a load for a destroyed activity, so a late response skips the
            // image but still stores the key.
            if (tuCodeImg != null && !isDestroy(this)) {
                Glide.with(this).load(response.Data.getImageUrl()).into(tuCodeImg);
            }
            encode = response.Data.getEnCode();
        }
    }

    @Override
    public void GetLoginSuccess(EvcResponse<LoginDateBean> response) {
        // The token goes to storage for later launches and to Constants.TOKEN for the requests of
        // this session, such as those in UserImpl.
        if (response.isSuccess()) {
            if (response.Data != null) {
                SpUtil.getInstance().setStringValue("token", response.Data.getToken());
                SpUtil.getInstance().setStringValue("MemberOID", response.Data.getMemberOID());
                SpUtil.getInstance().setStringValue("MemberName", response.Data.getMemberName());
                Constants.TOKEN = response.Data.getToken();
                Constants.USERPNAME = response.Data.getMemberName();
                Constants.USERID = response.Data.getMemberOID();
                // Credentials are written only when the box is ticked; this method never removes
                // values saved earlier.
                if (checkBox.isChecked()) {
                    SpUtil.getInstance().setStringValue("phone", phone);
                    SpUtil.getInstance().setStringValue("psd", psd);
                    SpUtil.getInstance().setBooleanValue("checked", true);
                }
                isFirstLogin();
            }
        }
        // Runs on both outcomes, so the server message is shown on success and on failure.
        CommonUtil.showToast(response.ErrorMsg);
    }

    /**
     * 是否第一次登录，首次登录进入引导页
     */
    private void isFirstLogin() {
        // When the stored flag reads false, it is set to true before leaving, so the guide shows
        // on the first login only.
        hasLoggedIn = SpUtil.getInstance().getBooleanValue("islogin");
        if (!hasLoggedIn) {
            SpUtil.getInstance().setBooleanValue("islogin", true);
            toActivityFinish(GuideActivity.class);
        } else {
            toActivityFinish(MainActivity.class);
        }
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String phone = etPhone.getText().toString();
            String psd = etPsd.getText().toString();

            // Only phone and password enable the button; the captcha field is checked on click
            // through CheckUtil.
            tvLogin.setEnabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(psd));

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}

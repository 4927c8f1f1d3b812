/*
 * Collects a real name and an ID number, submits them through PropertyImpl, and on success marks
 * the locally stored user as verified. The submit button is the only action: it checks both
 * fields, sends their trimmed text, and the result returns to GetRealRZSuccess. On success the
 * stored user is read, its IsRZ flag set and saved back, and the screen closes. On failure the
 * server's message is shown and the form stays open.
 */
package com.ralmetec.lxapp.ui.menu;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.base.BaseActivity;
import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.ui.fragment.model.bean.UserInfoDateBean;
import com.ralmetec.lxapp.ui.menu.listener.GetRealRZListener;
import com.ralmetec.lxapp.ui.menu.model.bean.RealRZDateBean;
import com.ralmetec.lxapp.ui.menu.model.impl.PropertyImpl;
import com.ralmetec.lxapp.utils.CheckUtil;
import com.ralmetec.lxapp.utils.CommonUtil;
import com.ralmetec.lxapp.utils.SPUtil;

/**
 * 实名认证：真实姓名 + 身份证号
 */
public class IdentityAuthenticationActivity extends BaseActivity implements GetRealRZListener {

    @BindView(R.id.tv_title_include)
    TextView tvTitleInclude;
    @BindView(R.id.tl_toolbar_include)
    Toolbar tlToolbarInclude;
    @BindView(R.id.et_actual_name)
    EditText etActualName;
    @BindView(R.id.et_id_number)
    EditText etIdNumber;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_identity_authentication;
    }

    @Override
    protected void initView() {
        setToolBar(tlToolbarInclude);
        tvTitleInclude.setText("实名认证");
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // The check runs on the untrimmed fields, while the request sends the trimmed text.
        if (CheckUtil.checkEditText(this, etActualName, etIdNumber)) {
            new PropertyImpl().handlerRealSuccess(this, etActualName.getText().toString().trim(),
                    etIdNumber.getText().toString().trim(), this);
        }
    }

    @Override
    public void GetRealRZSuccess(EvcResponse<RealRZDateBean> response) {
        if (response.isSuccess()) {
            CommonUtil.showToast("认证成功！");
            // The updated user is written back with saveUser, so later reads through SPUtil see
            // IsRZ as true.
            UserInfoDateBean.MemberBean user = SPUtil.getUser(this);
            user.setIsRZ(true);
            SPUtil.saveUser(this, user);
            finish();
        } else {
            // The form stays open here so the user can correct the input and submit again.
            CommonUtil.showToast(response.ErrorMsg);
        }
    }
}

/*
 * Shows the user's promotion QR code and referral link. initData sends the request through a new
 * PropertyImpl, with this activity as listener. GetQRCodeSuccess then loads the image into
 * imgQrcode with Glide and sets the link text, or shows the server's error message as a toast.
 */
package com.ralmetec.lxapp.ui.task.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.base.BaseActivity;
import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.ui.menu.listener.GetQRCodeListener;
import com.ralmetec.lxapp.ui.menu.model.bean.QRCodeDateBean;
import com.ralmetec.lxapp.ui.menu.model.impl.PropertyImpl;
import com.ralmetec.lxapp.utils.CommonUtil;

/**
 * 部落：我的推广二维码和推广链接
 */
public class TribeActivity extends BaseActivity implements GetQRCodeListener {

    @BindView(R.id.tv_title_include)
    TextView tvTitleInclude;
    @BindView(R.id.tl_toolbar_include)
    Toolbar tlToolbarInclude;
    @BindView(R.id.img_qrcode)
    ImageView imgQrcode;
    @BindView(R.id.tv_link)
    TextView tvLink;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_tribe;
    }

    @Override
    protected void initView() {
        setToolBar(tlToolbarInclude);
        tvTitleInclude.setText("部落");
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        new PropertyImpl().handlerQRCode(this, this);
    }

    @Override
    public void GetQRCodeSuccess(EvcResponse<QRCodeDateBean> response) {
        if (response.isSuccess()) {
            // Stops here for a destroyed activity, since Glide refuses to start a load for one and
            // the views may be gone.
            if (isDestroy(this)) return;
            Glide.with(this).load(response.getData().getQRCode()).into(imgQrcode);
            tvLink.setText(response.getData().getReferralLink());
        } else {
            CommonUtil.showToast(response.ErrorMsg);
        }
    }
}

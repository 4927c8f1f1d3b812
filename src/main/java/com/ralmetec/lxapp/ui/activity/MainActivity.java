/*
 * Hosts the main screen, where a radio group of four tabs drives a NoScrollViewPager. Each tab
 * change stores the tab index in a static field and posts a SendMessagesEvent on the default
 * EventBus. At start, a touch-blocking overlay and a progress dialog stay up until HomeFragment
 * reports it is shown. Once the storage and camera permissions are granted, a version check goes
 * through SearchModle; its result comes back through UpdateVersionSuccess, which may open an
 * update dialog or start a download. Back must be pressed twice within two seconds to quit, and
 * finishing the activity clears the stored user.
 */
package com.ralmetec.lxapp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.adapter.MainFragmentAdapter;
import com.ralmetec.lxapp.base.BaseActivity;
import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.http.model.SendMessagesEvent;
import com.ralmetec.lxapp.ui.activity.bean.UpdateVersion;
import com.ralmetec.lxapp.ui.activity.listener.UpdateVersionListener;
import com.ralmetec.lxapp.ui.activity.modle.SearchImpl;
import com.ralmetec.lxapp.ui.activity.modle.SearchModle;
import com.ralmetec.lxapp.ui.fragment.HomeFragment;
import com.ralmetec.lxapp.utils.ActivityCollector;
import com.ralmetec.lxapp.utils.CommonUtil;
import com.ralmetec.lxapp.utils.DownloadUtils;
import com.ralmetec.lxapp.utils.SPUtil;
import com.ralmetec.lxapp.utils.StatusBarUtil;
import com.ralmetec.lxapp.utils.Utils;
import com.ralmetec.lxapp.view.CustomProgressDialog;
import com.ralmetec.lxapp.view.NoScrollViewPager;
import com.ralmetec.lxapp.view.UpVideoTypeBottomDialog;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity implements UpdateVersionListener {

    @BindView(R.id.no_viewpager)
    NoScrollViewPager noViewpager;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_store)
    RadioButton rbStore;
    @BindView(R.id.rb_task)
    RadioButton rbTask;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;
    @BindView(R.id.rg_group)
    RadioGroup rgGroup;
    @BindView(R.id.img_up_video)
    ImageView imgUpVideo;
    @BindView(R.id.ll_body)
    LinearLayout llBody;
    /**
     * Created once in initEvent and used by both update paths in UpdateVersionSuccess, so that
     * method relies on initEvent having run first.
     */
    private DownloadUtils downloadUtils;
    /**
     * Kept in a field so the click listeners inside the dialog's own view can dismiss it; it is
     * replaced each time an update dialog is built.
     */
    private AlertDialog mUpdateDialog;
    private SearchModle modle;
    /**
     * Created on the first tap of img_up_video and reused on later taps.
     */
    private UpVideoTypeBottomDialog dialog = null;
    private String TAG="MainActivity====";

    /**
     * Pager page indices, in the same order as the radio buttons; these are also the only values
     * the listener stores in position.
     */
    public static final int HOME = 0;
    public static final int STORE = 1;
    public static final int TASK = 2;
    public static final int MINE = 3;
    /**
     * Static, so one value is shared by every instance and read through getFragmentPageindex(). It
     * is set when a tab is checked through the listener, and back to HOME when the pager starts.
     */
    private static int position;

    /**
     * Lets other classes read the tab last selected here without holding a reference to this
     * activity.
     */
    public static int getFragmentPageindex() {
        return position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the img_up_video click through
        // MainActivity_ViewBinding, searching the window's decor view.
        ButterKnife.bind(this);
    }


    @Override
    protected void initView() {
        StatusBarUtil.statusBarHide(this);
        // Returning true consumes every touch that reaches llBody, so while it is visible it keeps
        // taps from reaching the views below it.
        llBody.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Declared final so the polling runnable below can capture it.
        final CustomProgressDialog progressDialog = new CustomProgressDialog(this, "请求中...");
        progressDialog.setCanceledOnTouchOutside(false);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        // Poll until the home fragment is shown, then hide the overlay and the progress dialog
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Example: if isShow turns true at 450 ms, the checks at 200 and 400 ms fail and
                // each posts the same runnable again on a new Handler; the check at 600 ms hides
                // llBody and dismisses the dialog.
                if (HomeFragment.isShow) {
                    // Checked because the binding's unbind sets llBody to null.
                    if (llBody != null) {
                        llBody.setVisibility(View.GONE);
                    }
                    if (progressDialog != null) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                } else {
                    new Handler().postDelayed(this, 200);
                }
            }
        }, 200);
    }


    @Override
    protected void initEvent() {
        // rgGroup.check runs before the listener is attached below, so selecting the home tab at
        // start posts no event.
        noViewpager.setCurrentItem(HOME);
        position = HOME;
        rgGroup.check(R.id.rb_home);
        modle = new SearchImpl();
        noViewpager.setAdapter(new MainFragmentAdapter(getSupportFragmentManager()));
        rgGroup.setOnCheckedChangeListener(new MainRadioGroupChangeListener());
        // Keeps up to four pages on each side of the current one, so the pages of all four tabs
        // stay alive while switching.
        noViewpager.setOffscreenPageLimit(4);
        if (downloadUtils == null)
            downloadUtils = new DownloadUtils(this);
    }

    /**
     * Maps the checked radio id to a pager page. The home tab posts "1" and every other tab posts
     * "0", the same value onStart posts for those tabs.
     */
    private class MainRadioGroupChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            // An id not listed here leaves position and the pager unchanged.
            switch (checkedId) {
                case R.id.rb_home:
                    position = HOME;
                    noViewpager.setCurrentItem(position);
                    EventBus.getDefault().post(new SendMessagesEvent("1"));
                    break;
                case R.id.rb_store:
                    position = STORE;
                    noViewpager.setCurrentItem(position);
                    EventBus.getDefault().post(new SendMessagesEvent("0"));
                    break;
                case R.id.rb_task:
                    position = TASK;
                    noViewpager.setCurrentItem(position);
                    EventBus.getDefault().post(new SendMessagesEvent("0"));
                    break;
                case R.id.rb_mine:
                    position = MINE;
                    noViewpager.setCurrentItem(position);
                    EventBus.getDefault().post(new SendMessagesEvent("0"));
                    break;
            }
        }
    }

    @Override
    protected void initData() {
        // The subscriber receives one combined result, which is true only when all three
        // permissions are granted; otherwise no version check runs.
        RxPermissions.getInstance(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(grant -> {
            if (grant) {
                versionUpdate();
            }
        });
    }

    private void versionUpdate() {
        // The activity serves as both the Context and the UpdateVersionListener, so the result
        // returns through UpdateVersionSuccess.
        modle.handlerVersion(this, this);
    }

    @Override
    protected int getlayoutId() {
        return R.layout.activity_main;
    }

    @OnClick(R.id.img_up_video)
    public void onViewClicked() {
        if (dialog == null) {
            dialog = new UpVideoTypeBottomDialog(this);
        }
        dialog.show();

    }

    @Override
    public void UpdateVersionSuccess(EvcResponse<UpdateVersion> response) {
        // Nothing happens when IsSuccess is false. getVersionDate is the remote number compared
        // against the local Utils.getVersionCode.
        if (response.IsSuccess) {
            Log.e(TAG, "本地版本号："+Utils.getVersionCode()+"系统版本号："+response.getData().getAndroidModel().getVersionDate());
            final UpdateVersion.AndroidModelBean androidModel = response.getData().getAndroidModel();
            // With Switch 0, the dialog is shown only when getVersion is non-null and the remote
            // number is higher. For example, 12 against a local 10 shows it, while 10 against 10
            // shows nothing. Any other Switch value starts the download at once, with no dialog,
            // when the URL is non-null and the remote number is higher.
            if (androidModel.getSwitch() == 0) {
                if (androidModel.getVersion() != null)
                    if (androidModel.getVersionDate() > Utils.getVersionCode()) {
                        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_version_update, null);
                        TextView tvVersionName = dialogView.findViewById(R.id.tv_version_name);
                        TextView tvNewVersion = dialogView.findViewById(R.id.tv_new_version);
                        TextView tvUpdateMsg = dialogView.findViewById(R.id.tv_update_msg);
                        TextView tvOk = dialogView.findViewById(R.id.tv_ok);
                        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
                        RelativeLayout quxiao = dialogView.findViewById(R.id.quxiao);

                        quxiao.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mUpdateDialog.dismiss();
                            }
                        });

                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.VersionUpdateDialog);
                        builder.setView(dialogView);
                        // Not cancelable, so the back key and outside taps leave it open; only
                        // quxiao, tv_cancel or tv_ok with a non-null URL dismiss it.
                        builder.setCancelable(false);
                        mUpdateDialog = builder.create();
                        mUpdateDialog.show();
                        // The texts are set after show; the views belong to dialogView, so the
                        // shown dialog updates.
                        tvVersionName.setText("V" + androidModel.getVersion());
                        tvUpdateMsg.setText(androidModel.getUpdateSummary());
                        tvOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // With a null URL the dialog stays open and only a toast appears.
                                if (androidModel.getAndroidUrl() != null) {
                                    downloadUtils.downloadVideo(androidModel.getAndroidUrl(), "hongdou.apk");
                                    mUpdateDialog.dismiss();
                                } else {
                                    CommonUtil.showToast("下载地址不存在！");
                                }
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mUpdateDialog.dismiss();
                            }
                        });
                    }
            } else {
                if (androidModel.getAndroidUrl() != null) {
                    if (androidModel.getVersionDate() > Utils.getVersionCode()) {
                        downloadUtils.downloadVideo(androidModel.getAndroidUrl(), "hongdou.apk");
                    }
                }
            }

        }
    }

    /**
     * Starts at 0, so the first back press always takes the toast branch, because the current time
     * is far beyond 2000 ms.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at time t shows the toast and stores t. A second press at t+1500
            // gives 1500, which is not above 2000, so the app quits. A press at t+2500 instead
            // shows the toast again and restarts the two-second window.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                CommonUtil.showToast(getResources().getString(R.string.login_out));
                exitTime = System.currentTimeMillis();
            } else {
                ActivityCollector.finishAll();
                finish();
                System.exit(0);
            }
            // Returning true consumes the back key, so the default handling never finishes the
            // activity on the first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // position is static and still holds the last tab chosen, so each start re-posts "0" when
        // a tab other than home is selected.
        if (position != HOME) {
            EventBus.getDefault().post(new SendMessagesEvent("0"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the stored user through SPUtil when this activity finishes; a recreation, such as
        // after a rotation, keeps it.
        if (isFinishing()) {
            SPUtil.removeUser(this);
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getSharedPreferences("my", Context.MODE_PRIVATE).getBoolean("update", false);
    }

}

/*
 * Shows a bottom dialog for buying coins. The balance and a grid of gold options come from the
 * RechargeDateBean passed in, a grid tap records the chosen index, and the confirm button requests
 * an order for that option. A successful order response gives a form string that goPay hands to
 * the Alipay PayTask on a new thread. The result map comes back through mHandler, where its status
 * picks the toast and, on success, the amount shown.
 */
package com.ralmetec.lxapp.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.http.callback.JsonCallback;
import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.manager.Constants;
import com.ralmetec.lxapp.ui.menu.adapter.RechargeAdapter;
import com.ralmetec.lxapp.ui.menu.model.bean.RealRZDateBean;
import com.ralmetec.lxapp.ui.menu.model.bean.RechargeDateBean;
import com.ralmetec.lxapp.utils.CommonUtil;
import com.ralmetec.lxapp.utils.PayResult;

import java.util.Map;

public class RechargeDialog extends Dialog {
    private Activity context;
    private RechargeDateBean dateBean;
    private TextView tvRecharge;
    /**
     * Index into getGoldList. It starts at 0, so confirming without a tap orders the first option,
     * and the list must not be empty.
     */
    private int evenSelect=0;
    public RechargeDialog(@NonNull Activity context, RechargeDateBean dateBean) {
        super(context, R.style.bottom_dialog);
        this.context = context;
        this.dateBean=dateBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge_dialog);
        setViewLocation();
        setCanceledOnTouchOutside(true);
        tvRecharge=findViewById(R.id.tv_recharge);
        ImageView imgClose=findViewById(R.id.img_close);
        GridView gridView=findViewById(R.id.gridView);
        tvRecharge.setText(""+dateBean.getShowCoins().getBalance());
        RechargeAdapter adapter=new RechargeAdapter(context,dateBean.getGoldList());
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same index goes to the adapter's changeState and is kept for the order
                // request.
                evenSelect=position;

                adapter.changeState(position);
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOrderInfo();

            }
        });
    }
    /**
     * Posts the chosen option's gold amount and the recharge coin's id. Only a response whose
     * isSuccess is true goes on to payment; any other response shows nothing.
     */
    private void getOrderInfo()  {
        PostRequest<EvcResponse<RealRZDateBean>> request=OkGo.<EvcResponse<RealRZDateBean>>post("https://203.0.113.2/QT/FinanceF/RechargeOnlineSubmit")
                .headers("token",Constants.TOKEN)
                .headers("AppRq","1")
                .params("Count", dateBean.getGoldList().get(evenSelect).getGold())
                .params("CoinOID", dateBean.getRechargeCoins().getCoinOID());
        request.execute(new JsonCallback<EvcResponse<RealRZDateBean>>() {
            @Override
            public void onSuccess(Response<EvcResponse<RealRZDateBean>> response) {
                if (response.body().isSuccess()){
                    goPay(response.body().getData().getPostForm());
                }
            }
        });

    }
    private void goPay(String postForm) {
        // Views may only change on their UI thread, so the result map is wrapped in a Message and
        // sent to mHandler rather than handled here. what is set to 1, but handleMessage does not
        // check it.
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(context);

                Map<String, String> result = alipay.payV2(postForm, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that
     * constructed the dialog, and handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            // The status string picks the branch. 4000 and unlisted codes end silently, and 8000
            // and 6004 give the same toast.
            String resultInfo = payResult.getResultStatus();
            switch (resultInfo) {
                // 判断resultStatus 为9000则代表支付成功
                case "9000":
                    if (tvRecharge!=null){
                        // The label is set to the bought option's gold amount, not added to the
                        // balance shown in onCreate.
                        tvRecharge.setText(""+dateBean.getGoldList().get(evenSelect).getGold());
                    }
                    CommonUtil.showToast("支付成功！");
                    break;
                case "8000":
                    CommonUtil.showToast("正在处理中");
                    break;
                case "4000":
                    break;
                case "5000":
                    CommonUtil.showToast("重复请求");
                    break;
                case "6001":
                    CommonUtil.showToast("已取消支付");
                    break;
                case "6002":
                    CommonUtil.showToast("网络连接出错");
                    break;
                case "6004":
                    CommonUtil.showToast("正在处理中");
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Places the window at x 0 and y the screen height, with full width and wrapped height, then
     * applies it through onWindowAttributesChanged.
     */
    private void setViewLocation() {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.x = 0;
        attributes.y = height;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(attributes);
    }
}

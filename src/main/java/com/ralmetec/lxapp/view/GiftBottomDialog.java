/*
 * A bottom sheet for choosing one gift from a four-column grid and sending it as a reward for the
 * video id the sheet was built with. show fetches the gift list from Constants.GETGIFT into
 * giftList, which the adapter displays. Tapping a cell stores its position in select and redraws
 * the grid. The send button posts videoid and the chosen gift's id to Constants.GIVEREWARD, closes
 * the sheet on code 0 and toasts the server's message either way. Both requests carry the Token
 * and deviceNum headers.
 */
package com.ralmetec.lxapp.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.adapter.RecyclerAdapter;
import com.ralmetec.lxapp.adapter.RecyclerHolder;
import com.ralmetec.lxapp.http.callback.JsonCallback;
import com.ralmetec.lxapp.http.model.LzyResponse;
import com.ralmetec.lxapp.manager.Constants;
import com.ralmetec.lxapp.ui.fan.bean.EmptyDateBean;
import com.ralmetec.lxapp.ui.video.model.bean.GiftDateBean;
import com.ralmetec.lxapp.utils.CommonUtil;
import com.ralmetec.lxapp.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 打赏：选一个礼物赠送给该视频
 */
public class GiftBottomDialog extends Dialog {
    /**
     * The activity backs the grid's layout manager, the deviceNum header and the constructors of
     * both callbacks.
     */
    private Activity activity;
    private int videoid;
    /**
     * The adapter position of the chosen gift. It stays -1 until a cell is tapped, and send
     * refuses to post while it is -1.
     */
    private int select = -1;
    /**
     * Passed to the adapter in its constructor; show appends gifts to it and then notifies the
     * adapter.
     */
    private List<GiftDateBean> giftList = new ArrayList<>();
    private GiftAdapter adapter;

    public GiftBottomDialog(@NonNull Activity activity, int videoid) {
        super(activity, R.style.bottom_dialog);
        this.activity = activity;
        this.videoid = videoid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gift);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Four gifts per row.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        adapter = new GiftAdapter();
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_give).setOnClickListener(v -> {
            // Nothing is sent until a gift is chosen; the user only gets a prompt toast.
            if (select == -1) {
                CommonUtil.showToast("请选择礼物");
                return;
            }
            // The gift id is read from giftList at the stored position, so select has to index the
            // list as it stands now.
            OkGo.<LzyResponse<EmptyDateBean>>post(Constants.GIVEREWARD)
                    .headers("Token", Constants.TOKEN)
                    .headers("deviceNum", DeviceUtils.getUniqueId(activity))
                    .params("videoid", videoid)
                    .params("giftid", giftList.get(select).getId())
                    .execute(new JsonCallback<LzyResponse<EmptyDateBean>>(activity) {
                        @Override
                        public void onSuccess(Response<LzyResponse<EmptyDateBean>> response) {
                            // Code 0 means success and closes the sheet. On any other code the
                            // sheet stays open for another try. The server's msg is toasted in
                            // both cases.
                            if (response.body().code == 0) {
                                dismiss();
                            }
                            CommonUtil.showToast(response.body().msg);
                        }
                    });
        });
    }

    @Override
    public void show() {
        super.show();
        OkGo.<LzyResponse<GiftDateBean>>get(Constants.GETGIFT)
                .headers("Token", Constants.TOKEN)
                .headers("deviceNum", DeviceUtils.getUniqueId(activity))
                .execute(new JsonCallback<LzyResponse<GiftDateBean>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<GiftDateBean>> response) {
                        // On an error code nothing is added, and only the server's message is
                        // shown.
                        if (response.body().code == 0) {
                            giftList.addAll(response.body().info);
                            adapter.notifyDataSetChanged();
                        } else {
                            CommonUtil.showToast(response.body().msg);
                        }
                    }
                });
    }

    /**
     * An inner class, so binding can read and set select and can reach giftList and activity.
     */
    class GiftAdapter extends RecyclerAdapter<GiftDateBean> {
        GiftAdapter() {
            super(activity, giftList, R.layout.item_gift);
        }

        @Override
        public void onBindView(RecyclerHolder holder, GiftDateBean bean, int position) {
            // Glide shows the app logo when a gift icon fails to load.
            Glide.with(context).load(bean.getGifticon()).error(R.mipmap.logo).into(holder.getImageView(R.id.img_gift));
            holder.getTextView(R.id.tv_gift_name).setText(bean.getGiftname());
            holder.getTextView(R.id.tv_gift_coin).setText(bean.getNeedcoin() + "红豆");
            // Only the cell whose position equals select is marked, through the item view's
            // selected state.
            holder.itemView.setSelected(position == select);
            holder.itemView.setOnClickListener(v -> {
                // Redrawing every cell moves the mark from the old choice to the new one.
                select = position;
                notifyDataSetChanged();
            });
        }
    }
}

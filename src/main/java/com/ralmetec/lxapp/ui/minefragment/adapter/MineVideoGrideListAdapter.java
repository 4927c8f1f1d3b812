/*
 * Binds each video item to a grid cell that shows its thumbnail and like count, and for listType 1
 * also a review-status label and a delete icon. Tapping delete opens a confirmation dialog.
 * Confirming posts the video id to the delete endpoint with the token and device-id headers. On a
 * zero result code the adapter removes that item from the shared mData list and notifies the
 * RecyclerView. listType is fixed at construction, so one adapter instance either shows the owner
 * controls or hides them.
 */
package com.ralmetec.lxapp.ui.minefragment.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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
import com.ralmetec.lxapp.ui.minefragment.bean.MineVideoListDateBean;
import com.ralmetec.lxapp.utils.CommonUtil;
import com.ralmetec.lxapp.utils.DeviceUtils;

import java.util.List;

public class MineVideoGrideListAdapter extends RecyclerAdapter<MineVideoListDateBean> {

    /**
     * Set by the caller. Only the value 1 enables the status label and the delete icon; any other
     * value hides both.
     */
    protected int listType;

    public MineVideoGrideListAdapter(Context context, List<MineVideoListDateBean> dateList, int type) {
        super(context, dateList, R.layout.item_video_list);
        this.listType = type;
    }

    @Override
    public void onBindView(final RecyclerHolder holder, final MineVideoListDateBean item, final int position) {

        ImageView img_bg = holder.getImageView(R.id.img_bg);
        TextView tv_like_num = holder.getView(R.id.tv_like_num);
        TextView tv_status = holder.getTextView(R.id.tv_status);

        // If the thumbnail is missing or fails to load, the video_bg image is shown instead.
        Glide.with(context).load(item.getThumb()).error(R.mipmap.video_bg).into(img_bg);
        // Concatenating with an empty string turns the like count into text.
        tv_like_num.setText(item.getLikes() + "");
        if (listType == 1) {
            // Status 0, 1 and 2 each map to one label; any other value sets no text.
            if (item.getStatus() == 0) {
                tv_status.setText("待审核");
            } else if (item.getStatus() == 1) {
                tv_status.setText("已通过");
            } else if (item.getStatus() == 2) {
                tv_status.setText("未通过");
            }
        } else {
            tv_status.setVisibility(View.GONE);
        }
        if (listType == 1) {
            holder.getImageView(R.id.img_delete).setVisibility(View.VISIBLE);
        } else {
            holder.getImageView(R.id.img_delete).setVisibility(View.GONE);
        }
        // The position is read when the icon is tapped, not captured at bind time, so it reflects
        // rows removed since this cell was bound.
        holder.getImageView(R.id.img_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteVideo(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Only the positive button starts the network call; the negative button just dismisses the
     * dialog.
     */
    private void deleteVideo(final int p) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage("确定要删除该视频？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteVideoNet(p);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    private void deleteVideoNet(final int p) {
        // The success callback later looks up this item object, not the index p.
        final MineVideoListDateBean item = mData.get(p);
        OkGo.<LzyResponse<EmptyDateBean>>post("https://203.0.113.1/api/video/del")
                .headers("Token", Constants.TOKEN)
                .headers("deviceNum", DeviceUtils.getUniqueId(context))
                .params("videoid", item.getId())
                .execute(new JsonCallback<LzyResponse<EmptyDateBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<EmptyDateBean>> response) {
                        // The row's place now: an earlier delete may have moved it
                        int at = mData.indexOf(item);
                        if (response.body().code == 0 && at >= 0){
                            mData.remove(at);
                            notifyItemRemoved(at);
                            // Rebinds the rows from the removed slot onward so their positions
                            // match the shortened list; for example, removing index 2 of 6 leaves
                            // 5 items, and rows from index 2 on are refreshed.
                            notifyItemRangeChanged(at, mData.size());
                        }
                        // The server message is shown whether or not the delete succeeded.
                        CommonUtil.showToast(response.body().msg);
                    }
                });
    }
}

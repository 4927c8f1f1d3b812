/*
 * Shows the comments for one video in a bottom dialog and lets the user post a comment or a reply.
 * Each show call fetches a page with getMsgList into commentlist, which the lazily created
 * MsgListAdapter renders; each row nests a CommentsAdapter of replies. Pull-to-refresh resets
 * pIndex to 1, and load-more adds 1 before refetching. Tapping a row's reply area stores commentid
 * and touid, and the send button posts them with the typed text. A successful post clears them,
 * refreshes the list and publishes a CommentsDateBean on EventBus with the posi given at
 * construction.
 */
package com.ralmetec.lxapp.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.liji.circleimageview.CircleImageView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.adapter.RecyclerAdapter;
import com.ralmetec.lxapp.adapter.RecyclerHolder;
import com.ralmetec.lxapp.http.callback.JsonCallback;
import com.ralmetec.lxapp.http.model.LzyResponse;
import com.ralmetec.lxapp.manager.Constants;
import com.ralmetec.lxapp.ui.video.model.bean.CommentsDateBean;
import com.ralmetec.lxapp.ui.video.model.bean.SendCommentDateBean;
import com.ralmetec.lxapp.ui.video.model.bean.VideoMsgDateBean;
import com.ralmetec.lxapp.utils.CommonUtil;
import com.ralmetec.lxapp.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageBottomDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefresh;
    private MsgListAdapter adapter;
    /**
     * videoId selects whose comments are fetched and posted. posi is only passed back in the
     * EventBus event.
     */
    private int videoId;
    private int posi;
    private ImageView imgEmpty;
    /**
     * commentid and touid default to 0 and empty. A row tap sets them to that comment's id and
     * author uid, and a successful send restores the defaults so the next post carries neither.
     */
    private int commentid;
    /**
     * 1-based page number sent as "p". Refresh sets it to 1, and load-more adds 1.
     */
    private int pIndex=1;
    private String touid="";
    private EditText etComment;
    private TextView tvSendComment;
    /**
     * MsgListAdapter keeps this same object and reads rows from it in onBindView. Clearing and
     * appending here, then calling notifyDataSetChanged, is what updates the screen; assigning a
     * new list to this field would not reach the adapter.
     */
    List<VideoMsgDateBean.InfoBean.CommentlistBean> commentlist=new ArrayList<>();
    /**
     * Leaves videoId and posi at 0.
     */
    public MessageBottomDialog(@NonNull Activity activity) {
        super(activity, R.style.msg_bottom_dialog);
        this.activity = activity;
    }

    public MessageBottomDialog(@NonNull Activity activity, int videoId, int posi) {
        super(activity, R.style.msg_bottom_dialog);
        this.activity = activity;
        this.videoId=videoId;
        this.posi=posi;
    }

    @Override
    public void onClick(View v) {
        // Empty text returns without a request. Whitespace-only text is not filtered and is sent.
        String content=etComment.getText().toString();
        if (content.equals("")){
            return;
        }

        OkGo.<LzyResponse<SendCommentDateBean>>post("https://203.0.113.1/api/video/SetComment")
                .headers("Token", Constants.TOKEN)
                .headers("deviceNum", DeviceUtils.getUniqueId(activity))
                .params("videoid", videoId)
                .params("content", content)
                .params("commentid", commentid)
                .params("touid", touid)
                .execute(new JsonCallback<LzyResponse<SendCommentDateBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<SendCommentDateBean>> response) {
                // On code 0 the first info element's getComments value is posted with posi, so a
                // subscriber elsewhere can update that video. The list is shown again and
                // auto-refreshed, because an empty first page may have hidden it.
                if (response.body().code==0){
                    SendCommentDateBean dateBean=response.body().info.get(0);
                    smartRefresh.setVisibility(View.VISIBLE);
                    smartRefresh.autoRefresh();
                    adapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new CommentsDateBean(posi,dateBean.getComments()));
                    etComment.setText("");
                    imgEmpty.setVisibility(View.GONE);
                    commentid = 0;
                    touid = "";
                }
                // Runs for every response, so the server message appears whether the post
                // succeeded or not.
                CommonUtil.showToast(response.body().msg);
            }
        });
    }

    public void setOnListener(SelectListener listener) {
        this.listener = listener;
    }

    public interface SelectListener {
        void resultActivity(String str);
    }

    public SelectListener listener;

    /**
     * super.show runs onCreate on the first call, so the views used by the response callback exist
     * before the request is sent. Later show calls refetch with whatever pIndex currently holds.
     */
    @Override
    public void show() {
        super.show();
        getMsgList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment);
        setViewLocation();
        setCanceledOnTouchOutside(true);
        recyclerView=findViewById(R.id.recyclerView);
        smartRefresh=findViewById(R.id.smart_refresh);
        imgEmpty=findViewById(R.id.img_comment_empty);
        etComment=findViewById(R.id.et_msg);
        tvSendComment=findViewById(R.id.tv_send_comment);
        tvSendComment.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        smartRefresh.setRefreshHeader(new ClassicsHeader(activity));
        smartRefresh.setRefreshFooter(new ClassicsFooter(activity).setSpinnerStyle(SpinnerStyle.Scale));
        smartDate();

    }
    /**
     * One listener handles both gestures. Each handler ends its animation right after starting the
     * request, without waiting for the response.
     */
    private void smartDate(){
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pIndex++;
                getMsgList();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pIndex=1;
                getMsgList();
                refreshLayout.finishRefresh();
            }
        });
    }
    /**
     * Fetches page pIndex for videoId and merges it into commentlist. Page 1 replaces the list and
     * later pages append to it. An empty later page only shows a toast, leaving the list and
     * adapter untouched.
     */
    private void getMsgList() {
        OkGo.<VideoMsgDateBean>post("https://203.0.113.1/api/video/getComments")
                .headers("Token", Constants.TOKEN)
                .headers("deviceNum", DeviceUtils.getUniqueId(activity))
                .params("videoid",videoId)
                .params("p",pIndex)
                .execute(new JsonCallback<VideoMsgDateBean>(activity) {
            @Override
            public void onSuccess(Response<VideoMsgDateBean> response) {
                if (response.body().getCode()==0){
                    // A page with fewer than 20 rows turns off load-more while the content does
                    // not fill the view; for example, 12 rows on page 1 disables it. Nothing in
                    // this class turns it back on.
                    if (response.body().getInfo().getCommentlist().size()<20){
                        smartRefresh.setEnableLoadMoreWhenContentNotFull(false);
                    }
                    if (pIndex>1){
                        if (response.body().getInfo().getCommentlist().size()==0){
                            CommonUtil.showToast("无更多数据~");
                            return;
                        }
                        commentlist.addAll(response.body().getInfo().getCommentlist());
                    }else{
                        // An empty first page clears old rows and swaps the list for the
                        // empty-state image. The send handler reverses this after a successful
                        // post.
                        if (response.body().getInfo().getCommentlist().size()==0){
                            commentlist.clear();
                            smartRefresh.setVisibility(View.GONE);
                            imgEmpty.setVisibility(View.VISIBLE);
                        }else{
                            commentlist.clear();
                            commentlist.addAll(response.body().getInfo().getCommentlist());
                        }
                    }
                    // The adapter is built once, on the first successful response, and reused
                    // afterwards because it shares commentlist.
                    if (adapter==null) {
                        adapter = new MsgListAdapter(activity,commentlist);
                        recyclerView.setAdapter(adapter);
                    }
                    adapter.notifyDataSetChanged();
                }else {
                    CommonUtil.showToast("加载失败！");
                }
            }
        });
    }
    /**
     * Same placement as the other bottom dialogs: x 0, y the screen height in pixels, full width
     * and wrapped height.
     */
    private void setViewLocation() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.x = 0;
        attributes.y = height;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(attributes);
    }
    private String TAG="MessageBottomDialog==";
    /**
     * Binds one top-level comment per row from item_dialog_msg. As an inner class it reaches the
     * dialog's activity, etComment, commentid and touid.
     */
    public class MsgListAdapter extends RecyclerAdapter<VideoMsgDateBean.InfoBean.CommentlistBean>{
        private List<VideoMsgDateBean.InfoBean.CommentlistBean> list;
        public MsgListAdapter(Context context, List<VideoMsgDateBean.InfoBean.CommentlistBean> list) {
            super(context, list, R.layout.item_dialog_msg);
            this.list=list;
        }
        public void setList(List<VideoMsgDateBean.InfoBean.CommentlistBean> list) {
            this.list = list;
        }
        @Override
        public void onBindView(RecyclerHolder holder, VideoMsgDateBean.InfoBean.CommentlistBean bean, int position) {
            CircleImageView circleHead = holder.getView(R.id.circle_head);
            RelativeLayout rlReturn= holder.getView(R.id.Rl_return);
            Glide.with(activity)
                    .load(list.get(position).getUserinfo().getHeadIcon())
                    .into(circleHead);
            holder.getTextView(R.id.tv_user_name).setText(list.get(position).getUserinfo().getNiName());
            holder.getTextView(R.id.tv_comment).setText(list.get(position).getContent());

            Log.i("page", "onBindView: "+bean.getUserinfo().getHeadIcon());

            ListView listView=holder.getView(R.id.listView);
            holder.getTextView(R.id.tv_date).setText(list.get(position).getDatetime());
            // Each bind builds a new CommentsAdapter from this bean's reply list, so a recycled
            // row never keeps replies from its previous position.
            listView.setAdapter(new CommentsAdapter(bean.getReplylist()));
            // Focuses the input, opens the soft keyboard and records this comment's id and author
            // uid. The next send is addressed to it until a successful post clears them.
            rlReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    etComment.setFocusable(true);
                    etComment.requestFocus();
                    InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(etComment, 0);
                    commentid=bean.getId();
                    touid=bean.getUserinfo().getUid();
                }
            });
        }
    }
    /**
     * BaseAdapter over one comment's replies. The reply list must not be null, since getCount
     * calls size on it.
     */
    public class CommentsAdapter extends BaseAdapter {
        List<VideoMsgDateBean.InfoBean.CommentlistBean.ReplylistBean> replylistBeans;
        public CommentsAdapter(List<VideoMsgDateBean.InfoBean.CommentlistBean.ReplylistBean> replylistBeans) {
                this.replylistBeans=replylistBeans;
        }

        @Override
        public int getCount() {
            return replylistBeans.size();
        }

        @Override
        public Object getItem(int position) {
            return replylistBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are inflated only when the ListView offers no recycled view. The ViewHolder
            // kept in the tag avoids repeating findViewById on reuse.
            if (convertView==null){
                holder=new ViewHolder();
                convertView=LayoutInflater.from(activity).inflate(R.layout.item_reply_msg,null);
                holder.circleImageView=convertView.findViewById(R.id.circle2_head);
                holder.tvUserName=convertView.findViewById(R.id.tv1_user_name);
                holder.tvComment=convertView.findViewById(R.id.tv1_comment);
                holder.tvDate=convertView.findViewById(R.id.tv1_date);
                convertView.setTag(holder);
            }else{
                holder=(ViewHolder)convertView.getTag();
            }
            // Glide shows the app logo if the avatar fails to load.
            Glide.with(activity)
                    .load(replylistBeans.get(position).getUserinfo().getHeadIcon())
                    .error(R.mipmap.logo)
                    .into(holder.circleImageView);
            holder.tvUserName.setText(replylistBeans.get(position).getUserinfo().getNiName());
            holder.tvComment.setText(replylistBeans.get(position).getContent());
            holder.tvDate.setText(replylistBeans.get(position).getDatetime());
            return convertView;
        }
        class ViewHolder{
            CircleImageView circleImageView;
            TextView tvUserName,tvComment,tvDate;
        }
    }
}

/*
 * Lets the user search accounts by keyword and open a result's profile. A tap on the search button
 * validates the text field, stores the trimmed keyword and asks SearchImpl to post it;
 * GetSearchSuccess then refills the shared userList and refreshes the adapter. The last keyword is
 * searched again in onRestart, so follow state changed on the profile shows on return.
 */
package com.ralmetec.lxapp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.adapter.RecyclerAdapter;
import com.ralmetec.lxapp.adapter.RecyclerHolder;
import com.ralmetec.lxapp.base.BaseActivity;
import com.ralmetec.lxapp.http.model.LzyResponse;
import com.ralmetec.lxapp.ui.activity.bean.SearchUserDateBean;
import com.ralmetec.lxapp.ui.activity.listener.GetSearchListener;
import com.ralmetec.lxapp.ui.activity.modle.SearchImpl;
import com.ralmetec.lxapp.ui.activity.modle.SearchModle;
import com.ralmetec.lxapp.ui.userinfo.OtherUserInfoActivity;
import com.ralmetec.lxapp.utils.CheckUtil;
import com.ralmetec.lxapp.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements GetSearchListener {

    @BindView(R.id.tv_title_include)
    TextView tvTitleInclude;
    @BindView(R.id.tl_toolbar_include)
    Toolbar tlToolbarInclude;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Network side; results come back through GetSearchSuccess on this activity.
     */
    private SearchModle modle = new SearchImpl();
    /**
     * The same list object the adapter reads, so GetSearchSuccess refills it in place instead of
     * replacing it.
     */
    private List<SearchUserDateBean> userList = new ArrayList<>();
    private SearchUserAdapter adapter;
    /**
     * Null until the first valid search, which keeps onRestart from searching before the user has.
     */
    private String keyword;

    @Override
    protected int getlayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        setToolBar(tlToolbarInclude);
        tvTitleInclude.setText("搜索");
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Created over the empty list; rows appear once a search fills it.
        adapter = new SearchUserAdapter(this, userList);
        recycler.setAdapter(adapter);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //从用户主页返回后刷新关注状态
        if (keyword != null) {
            modle.handlerSearch(this, keyword, this);
        }
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        // Stops here when CheckUtil.checkEditText rejects the field.
        if (!CheckUtil.checkEditText(this, etSearch)) {
            return;
        }
        keyword = etSearch.getText().toString().trim();
        modle.handlerSearch(this, keyword, this);
    }

    @Override
    public void GetSearchSuccess(LzyResponse<SearchUserDateBean> response) {
        // A code other than 0 leaves the previous results on screen and shows the server's msg.
        if (response.code == 0) {
            userList.clear();
            userList.addAll(response.info);
            adapter.notifyDataSetChanged();
            // An empty result shows the tv_empty message instead of a blank list.
            tvEmpty.setVisibility(userList.size() == 0 ? View.VISIBLE : View.GONE);
        } else {
            CommonUtil.showToast(response.msg);
        }
    }

    /**
     * Inner class so the row click can call the activity's toActivity.
     */
    public class SearchUserAdapter extends RecyclerAdapter<SearchUserDateBean> {
        public SearchUserAdapter(Context context, List<SearchUserDateBean> list) {
            super(context, list, R.layout.item_search_user);
        }

        @Override
        public void onBindView(RecyclerHolder holder, SearchUserDateBean bean, int position) {
            Glide.with(context).load(bean.getHeadIcon()).error(R.mipmap.logo).into(holder.getImageView(R.id.img_head));
            holder.getTextView(R.id.tv_name).setText(bean.getNiName());
            // Shows OID, while the ID field is sent to the profile under "id".
            holder.getTextView(R.id.tv_id).setText("ID：" + bean.getOID());
            holder.itemView.setOnClickListener(v -> {
                // These key names are what the profile screen reads, so they must change on both
                // sides together. Counts are sent as strings: 12 fans becomes "12".
                Bundle bundle = new Bundle();
                bundle.putString("avatar", bean.getHeadIcon());
                bundle.putString("niname", bean.getNiName());
                bundle.putString("id", bean.getID());
                bundle.putString("oid", bean.getOID());
                bundle.putInt("uid", bean.getUid());
                bundle.putString("sign", bean.getSign());
                bundle.putString("fanNum", bean.getFans_count() + "");
                bundle.putString("focusNum", bean.getFocus_count() + "");
                bundle.putString("friends", bean.getFriends_count() + "");
                bundle.putString("status", bean.getIsattent());
                bundle.putInt("position", -1);//不在首页视频列表中
                toActivity(OtherUserInfoActivity.class, bundle);
            });
        }
    }
}

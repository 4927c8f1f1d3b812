/*
 * Shows the user's profile, counts, and two paged three-column grids, works and liked videos, that
 * share one RecyclerView. Data is fetched by refresh, which runs when the page becomes visible,
 * either from initData if it already is or from setUserVisibleHint later. type picks which of the
 * two adapters is attached, and videoPage and likePage track the last page asked for each list.
 * Response callbacks check that the bound views still exist, because they are cleared when the
 * view is destroyed while the fragment lives on.
 */
package com.ralmetec.lxapp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.base.BaseFragment;
import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.http.model.LzyResponse;
import com.ralmetec.lxapp.ui.fragment.listener.GetUserInfoListener;
import com.ralmetec.lxapp.ui.fragment.listener.GetUserStatListener;
import com.ralmetec.lxapp.ui.fragment.model.UserModel;
import com.ralmetec.lxapp.ui.fragment.model.bean.UserInfoDateBean;
import com.ralmetec.lxapp.ui.fragment.model.bean.UserStatDateBean;
import com.ralmetec.lxapp.ui.fragment.model.impl.UserImpl;
import com.ralmetec.lxapp.ui.menu.PayAccountActivity;
import com.ralmetec.lxapp.ui.menu.PropertyActivity;
import com.ralmetec.lxapp.ui.menu.ServiceActivity;
import com.ralmetec.lxapp.ui.menu.UserManagerActivity;
import com.ralmetec.lxapp.ui.minefragment.adapter.MineVideoGrideListAdapter;
import com.ralmetec.lxapp.ui.minefragment.bean.MineVideoListDateBean;
import com.ralmetec.lxapp.ui.minefragment.listener.GetCollectListener;
import com.ralmetec.lxapp.ui.minefragment.listener.GetMineVideoListener;
import com.ralmetec.lxapp.ui.minefragment.model.MineModel;
import com.ralmetec.lxapp.ui.minefragment.model.impl.MineImpl;
import com.ralmetec.lxapp.utils.CommonUtil;
import com.ralmetec.lxapp.utils.SPUtil;

/**
 * 我的：用户信息、统计、作品和喜欢两个列表，以及各个设置入口
 */
public class MineFragment extends BaseFragment implements GetUserInfoListener, GetUserStatListener, GetMineVideoListener, GetCollectListener {

    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_like_count)
    TextView tvLikeCount;
    @BindView(R.id.tv_focus_count)
    TextView tvFocusCount;
    @BindView(R.id.tv_fans_count)
    TextView tvFansCount;
    @BindView(R.id.tv_mine_video)
    TextView tvMineVideo;
    @BindView(R.id.tv_mine_like)
    TextView tvMineLike;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Both models are created in initData, so userModel stays null until the view exists;
     * setUserVisibleHint relies on that.
     */
    private UserModel userModel;
    private MineModel mineModel;
    private int type = 1;//1 作品 2 喜欢
    /**
     * Page last requested for works; onLoadMore raises it before asking and showPage may lower it
     * again.
     */
    private int videoPage = 1;
    private int likePage = 1;
    /**
     * Each is replaced on every page-1 response and is null until the first arrives; only the one
     * matching type is attached.
     */
    private MineVideoGrideListAdapter videoAdapter;
    private MineVideoGrideListAdapter likeAdapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(View view) {
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getContext()));
        // Only load-more is used, which is why onRefresh below does nothing; a fresh fetch comes
        // from refresh instead.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (type == 1) {
                    // Pre-increment: with videoPage 1, page 2 is requested and videoPage is
                    // already 2 when the response comes back.
                    mineModel.handlerMineVideoList(getActivity(), ++videoPage, MineFragment.this);
                } else {
                    mineModel.handlerCollectVideo(getActivity(), ++likePage, MineFragment.this);
                }
                // Closes the footer at once, without waiting for the request.
                refreshLayout.finishLoadMore();
            }
        });
        // Adapters live on the fragment, so after the view is rebuilt this reattaches the earlier
        // lists; on first creation both are null and the empty text shows.
        selectTab();
    }

    @Override
    protected void initData(Bundle bundle) {
        userModel = new UserImpl();
        mineModel = new MineImpl();
        // setUserVisibleHint may have fired before the models existed, so a page already visible
        // at creation is fetched here.
        if (getUserVisibleHint()) {
            refresh();
        }
    }

    /**
     * 切到"我的"页时（重新）拿用户信息和列表；页面先建好但没显示时不拿
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // FragmentPagerAdapter can call this before the view is created; a null userModel marks
        // that case, and initData does the fetch instead.
        if (isVisibleToUser && userModel != null) {
            refresh();
        }
    }

    /**
     * Fires four independent requests whose answers may arrive in any order. Both page counters go
     * back to 1 first, so the list responses rebuild both adapters rather than append.
     */
    private void refresh() {
        userModel.handlerUserInfo(getActivity(), this);
        userModel.handlerUserStat(getActivity(), this);
        videoPage = 1;
        likePage = 1;
        mineModel.handlerMineVideoList(getActivity(), videoPage, this);
        mineModel.handlerCollectVideo(getActivity(), likePage, this);
    }

    private void selectTab() {
        tvMineVideo.setTextColor(getResources().getColor(type == 1 ? R.color.color_FF2951 : R.color.color_B9B9B9));
        tvMineLike.setTextColor(getResources().getColor(type == 2 ? R.color.color_FF2951 : R.color.color_B9B9B9));
        // One list shows at a time; switching tabs only swaps adapters, keeping each list's loaded
        // pages.
        MineVideoGrideListAdapter adapter = type == 1 ? videoAdapter : likeAdapter;
        recycler.setAdapter(adapter);
        tvEmpty.setText(type == 1 ? "还没有作品" : "还没有喜欢的视频");
        // Empty text shows when this tab has no adapter yet or its list is empty.
        tvEmpty.setVisibility(adapter == null || adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_mine_video, R.id.tv_mine_like, R.id.tv_user_manager, R.id.tv_property, R.id.tv_pay_account, R.id.tv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_mine_video://作品
                type = 1;
                selectTab();
                break;
            case R.id.tv_mine_like://喜欢
                type = 2;
                selectTab();
                break;
            case R.id.tv_user_manager://账号管理
                toActivity(UserManagerActivity.class);
                break;
            case R.id.tv_property://我的资产
                toActivity(PropertyActivity.class);
                break;
            case R.id.tv_pay_account://收款账户
                toActivity(PayAccountActivity.class);
                break;
            case R.id.tv_service://联系客服
                toActivity(ServiceActivity.class);
                break;
        }
    }

    @Override
    public void GetUserInfoSuccess(EvcResponse<UserInfoDateBean> response) {
        if (!response.isSuccess()) {
            CommonUtil.showToast(response.ErrorMsg);
        } else if (tvNickname != null) {
            UserInfoDateBean.MemberBean member = response.getData().getMember();
            SPUtil.saveUser(getContext(), member);//设置页面从这里取用户
            Glide.with(this).load(member.getHeadIcon()).error(R.mipmap.logo).into(imgHead);
            tvNickname.setText(member.getNiName());
            tvGrade.setText(member.getGradeName());
        }
    }

    @Override
    public void GetUserStatSuccess(LzyResponse<UserStatDateBean> response) {
        if (response.code != 0) {
            CommonUtil.showToast(response.msg);
        } else if (tvLikeCount != null) {
            // Stats come as the first element of info.
            UserStatDateBean bean = response.info.get(0);
            tvLikeCount.setText(bean.getLikes() + "");
            tvFocusCount.setText(bean.getFollows() + "");
            tvFansCount.setText(bean.getFans() + "");
            tvMineVideo.setText("作品 " + bean.getVideos());
            tvMineLike.setText("喜欢 " + bean.getLikevideos());
        }
    }

    @Override
    public void GetMineVideoSuccess(LzyResponse<MineVideoListDateBean> response) {
        // showPage returns the page to keep, which may be lower than the one requested.
        videoPage = showPage(response, 1, videoPage);
    }

    @Override
    public void GetCollectSuccess(LzyResponse<MineVideoListDateBean> response) {
        likePage = showPage(response, 2, likePage);
    }

    /**
     * 第一页换新列表，后面的页接在后面；返回下次加载更多的页码
     */
    private int showPage(LzyResponse<MineVideoListDateBean> response, int listType, int page) {
        // Worked case: videoPage is 3 after a load-more, the server returns an empty page, and 2
        // comes back, so the next load-more asks for 3 again. On an error code the page passed in
        // is returned unchanged.
        if (response.code != 0) {
            CommonUtil.showToast(response.msg);
        } else if (recycler == null) {
            return page;
        } else if (page == 1) {
            // A first page always starts a new adapter, dropping what the old one held.
            MineVideoGrideListAdapter adapter = new MineVideoGrideListAdapter(getActivity(), response.info, listType);
            if (listType == 1) {
                videoAdapter = adapter;
            } else {
                likeAdapter = adapter;
            }
            // A list for the hidden tab is stored but not attached until the user switches to it.
            if (type == listType) {
                selectTab();
            }
        } else if (response.info.size() == 0) {
            return page - 1;//没有更多了，下次还从这一页取
        } else {
            (listType == 1 ? videoAdapter : likeAdapter).addAll(response.info);
        }
        return page;
    }
}

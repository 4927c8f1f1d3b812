/*
 * Plays a vertically swiped feed of short videos. The feed can be switched between a
 * followed-accounts list and a recommended list, and a 30-second circular countdown drives a
 * watch-task reward. Pages of the server list arrive through VideoModel into mTCLiveInfoList, and
 * the inner ListVideoAdapter turns each item into a pager page with its own VOD player, recorded
 * in playerInfoList. The pager's selection and transform callbacks decide which player is current,
 * listened to and resumed, and that player's events drive the cover image, the bottom progress bar
 * and the countdown. When the countdown completes, an award request is sent and laveCount is
 * lowered; EventBus events patch comment counts and follow status in the shared list.
 */
package com.ralmetec.lxapp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.taolei.common.utils.SpUtil;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.ralmetec.lxapp.R;
import com.ralmetec.lxapp.base.BaseFragment;
import com.ralmetec.lxapp.base.SendDoubleMessage;
import com.ralmetec.lxapp.http.callback.JsonCallback;
import com.ralmetec.lxapp.http.model.EvcResponse;
import com.ralmetec.lxapp.http.model.LzyResponse;
import com.ralmetec.lxapp.http.model.SendMessagesEvent;
import com.ralmetec.lxapp.http.model.UserTastInfo;
import com.ralmetec.lxapp.manager.Constants;
import com.ralmetec.lxapp.ui.activity.LiveActivity;
import com.ralmetec.lxapp.ui.activity.SearchActivity;
import com.ralmetec.lxapp.ui.fan.bean.EmptyDateBean;
import com.ralmetec.lxapp.ui.fan.bean.FocusStatusDateBean;
import com.ralmetec.lxapp.ui.userinfo.OtherUserInfoActivity;
import com.ralmetec.lxapp.ui.video.listener.GetTaskAwardListener;
import com.ralmetec.lxapp.ui.video.listener.GetUserTaskListener;
import com.ralmetec.lxapp.ui.video.listener.GetVideoListListener;
import com.ralmetec.lxapp.ui.video.model.VideoImpl;
import com.ralmetec.lxapp.ui.video.model.VideoModel;
import com.ralmetec.lxapp.ui.video.model.bean.AddLikeDateBean;
import com.ralmetec.lxapp.ui.video.model.bean.CommentsDateBean;
import com.ralmetec.lxapp.ui.video.model.bean.VideoDateBean;
import com.ralmetec.lxapp.utils.CommonUtil;
import com.ralmetec.lxapp.utils.DeviceUtils;
import com.ralmetec.lxapp.view.CircleProgressbar;
import com.ralmetec.lxapp.view.CustomProgressDialog;
import com.ralmetec.lxapp.view.GiftBottomDialog;
import com.ralmetec.lxapp.view.MessageBottomDialog;
import com.ralmetec.lxapp.view.ShareBottomDialog;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives video-list, user-task and task-award results from VideoModel, and play events from
 * whichever page players still have this fragment as their listener; all of these callbacks change
 * the fields below.
 */
public class HomeFragment extends BaseFragment implements GetVideoListListener, GetUserTaskListener, ITXVodPlayListener,GetTaskAwardListener {
    String TAG = "HomeFragment====";

    @BindView(R.id.vertical_pager)
    VerticalViewPager verticalPager;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.img_live)
    ImageView imgLive;
    @BindView(R.id.bottom_bar)
    ProgressBar bottomBar;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.tv_tui)
    TextView tvTui;
    @BindView(R.id.video_refresh)
    SwipeRefreshLayout mVideoRefresh;
    /**
     * 1-based page number sent with each list request: refresh sets it to 1, load-more adds one,
     * and an empty later page rolls it back so the same page is asked for next time.
     */
    private int pIndex = 1;
    /**
     * Index of the selected pager page; instantiateItem compares against it to choose
     * coverImageView, and transformPage uses it to choose which player to resume.
     */
    private int currentPosition = 0;
    private int mSelectPosition = -1;
    private VideoModel model = new VideoImpl();
    /**
     * Task info from the last successful task query; only its remaining count is copied out, into
     * laveCount.
     */
    private UserTastInfo.DataBean.InfoBean userTastInfo = null;
    /**
     * Remaining task count from the server; while it is 0, countdown ticks are ignored and watched
     * videos are not marked, and each award success lowers it by one but never below zero.
     */
    private int laveCount = 0;
    ListVideoAdapter adapter;
    /**
     * One entry per page the adapter has instantiated: added in instantiatePlayerInfo, removed in
     * destroyPlayerInfo, and searched by position or by player instance.
     */
    ArrayList<PlayerInfo> playerInfoList = new ArrayList<>();

    /**
     * Backing list for the adapter, also patched by index from the EventBus handlers and the
     * follow callback.
     */
    List<VideoDateBean> mTCLiveInfoList = new ArrayList<>();
    /**
     * Set to true on a successful list response; this class does not reset it.
     */
    public static boolean isShow;

    private CustomProgressDialog dialog;
    /**
     * Cover image of the page treated as current, set by instantiateItem and onPageSelected; the
     * play, pause and stop helpers toggle its visibility.
     */
    private ImageView coverImageView;
    /**
     * 0 selects the followed-accounts endpoint and any other value the general list; only the two
     * tab clicks change it.
     */
    private int posi =1;//默认推荐界面
    /**
     * Indicator drawn under the selected tab; its bounds are set once in initView because
     * setCompoundDrawables draws with the bounds as given.
     */
    private Drawable drawable;
    /**
     * Set when a follow-status event changed the list; onResume then calls notifyDataSetChanged
     * once and clears it.
     */
    private boolean isSwipe;
    private GiftBottomDialog giftDialog;
    /**
     * Makes reaching the last page start only one load-more at a time; cleared when the next list
     * response arrives.
     */
    private boolean isPreloadLoade =false;

    @BindView(R.id.circle_progressbar)
    CircleProgressbar circleProgressbar;
    /**
     * Player the play helpers act on; transformPage assigns it from the currentPosition page, so
     * it stays null until the pager first transforms a page.
     */
    private TXVodPlayer mTXVodPlayer;

    @Override
    protected void initView(View view) {
        // Registers the @Subscribe methods below so they receive comment and follow updates on the
        // main thread.
        EventBus.getDefault().register(this);
        // This dialog is shown only while a load-more request is pending; refresh shows the swipe
        // spinner instead.
        dialog = new CustomProgressDialog(getActivity(), "请求中...");
        dialog.setCanceledOnTouchOutside(false);
        drawable = getResources().getDrawable(R.mipmap.icon_video_indicator);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvTui.setCompoundDrawables(null, null, null, drawable);//关注和推荐切换选项
        // The adapter is created only once, so the list and players it tracks survive if initView
        // runs again.
        if (adapter == null) {
            adapter = new ListVideoAdapter(getActivity());
        }
        // Keeps the pager's own state out of the parent's save and restore.
        verticalPager.setSaveFromParentEnabled(false);
        verticalPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                TXLog.i(TAG, "mVerticalViewPager, onPageScrolled position = " + position);
            }

            @Override
            public void onPageSelected(int position) {
                // Only the first page allows pull-to-refresh, so a downward swipe on later pages
                // moves the pager instead of starting a refresh.
                if (position == 0) {
                    mVideoRefresh.setEnabled(true);
                } else {
                    mVideoRefresh.setEnabled(false);
                }
                currentPosition = position;
                TXLog.e(TAG, "mVerticalViewPager, onPageSelected position = " + position);
                // Null when the selected page has not been instantiated yet, in which case the
                // player setup below is skipped.
                PlayerInfo playerInfo = adapter.findPlayerInfo(currentPosition);
                if (playerInfo != null) {
                    coverImageView = playerInfo.mCoverImageView;
                    // The new page's player gets this listener and is rewound. pausePlay then acts
                    // on mTXVodPlayer, which still points to the player transformPage last
                    // resumed, so the previous video and the countdown stop until transformPage
                    // switches to the new page.
                    playerInfo.txVodPlayer.setVodListener(HomeFragment.this);
                    bottomBar.setProgress(0);
                    playerInfo.txVodPlayer.seek(0);
                    pausePlay();
                }
                //移除下一个视频监听
                if (adapter.getCount()>(position + 1)) {
                    PlayerInfo nextPlayerInfo = adapter.findPlayerInfo(position + 1);
                    if (nextPlayerInfo != null ) {
                        nextPlayerInfo.txVodPlayer.setVodListener(null);
                        Log.e("ltq","移除下一个视频监听");
                    }
                }
                //移除上一个视频监听
                if (adapter.getCount()>(position -1) && (position - 1)>=0) {
                    PlayerInfo prevPlayerInfo = adapter.findPlayerInfo(position -1);
                    if (prevPlayerInfo != null ) {
                        prevPlayerInfo.txVodPlayer.setVodListener(null);
                        Log.e("ltq","移除上一个视频监听");
                    }
                }
                 if (adapter.getCount()<20){//数量小于20时 代表数据已经全部获取了
                     return;
                 }
                // Load-more starts only when the last page is selected: with 20 items that is
                // position 19, since 20 minus 19 is 1.
                if (adapter.getCount()-position==1){
                    if (!isPreloadLoade){
                        isPreloadLoade = true;
                        loadMoreData();
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        verticalPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Runs for every page on every scroll frame and ignores its arguments; each call
                // resumes the currentPosition player and points mTXVodPlayer at it.
                PlayerInfo playerInfo = adapter.findPlayerInfo(currentPosition);
                if (playerInfo != null) {
                    playerInfo.txVodPlayer.resume();
                    mTXVodPlayer = playerInfo.txVodPlayer;
                }
            }
        });
        mVideoRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads page 1 of whichever tab is active.
                refreshDate();
            }
        });

        // The countdown listener is registered with id 1, which progressListener checks before
        // acting; the 30-second duration is one task unit.
        circleProgressbar.setProgressLineWidth(10);//进度条宽度
        circleProgressbar.setTimeMillis(30 * 1000);//设置进度条时间
        circleProgressbar.setCountdownProgressListener(1, progressListener);
        circleProgressbar.setProgressType(CircleProgressbar.ProgressType.COUNT);//计数样式
        circleProgressbar.setProgressColor(getActivity().getResources().getColor(R.color.color_FF2951));
        circleProgressbar.setTextColor(getResources().getColor(R.color.color_F7F6FA));//设置文字颜色
    }

    /**
     * Used when a video ends, so the current player resumes and the clip loops; it relies on
     * coverImageView having been set for the current page.
     */
    private void restartPlay() {

        if (mTXVodPlayer != null) {
            Log.e(TAG, "mTXVodPlayer=" + mTXVodPlayer);
            mTXVodPlayer.resume();
            coverImageView.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Resumes the current video together with the countdown; it does nothing before any page has
     * been transformed.
     */
    private void resumePlay() {
        if (mTXVodPlayer != null) {
            Log.e(TAG, "resumePlay()238");
            mTXVodPlayer.resume();
            circleProgressbar.start();
            coverImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Fully stops the current player rather than pausing it, and shows the cover in place of the
     * video.
     */
    private void stopPlay() {
        if (mTXVodPlayer != null) {
            Log.e(TAG, "stopPlay()===---255");
            mTXVodPlayer.stopPlay(true);
            coverImageView.setVisibility(View.VISIBLE);
            if (circleProgressbar != null) {
                circleProgressbar.stop();
            }
        }
    }

    /**
     * Called when this fragment's tab becomes shown or hidden. When shown, it resumes playback and
     * asks for the task count again, which arrives in GetUserTaskSuccess; when hidden, it pauses.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            resumePlay();
            model.handlerUserTask(getActivity(), this);
        } else {
            pausePlay();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Needs both a current player and a cover. The cover is made INVISIBLE rather than VISIBLE, so
     * the paused video frame stays on screen.
     */
    private void pausePlay() {
        if (mTXVodPlayer != null) {
            if (coverImageView != null) {
                Log.e(TAG, "pausePlay()===---");
                mTXVodPlayer.pause();
                coverImageView.setVisibility(View.INVISIBLE);
                if (circleProgressbar != null) {
                    circleProgressbar.stop();
                }
            }
        }
    }

    private CircleProgressbar.OnCountdownProgressListener progressListener = new CircleProgressbar.OnCountdownProgressListener() {
        @Override
        public void onProgress(int what, int progress) {
            // Only ticks from the listener registered with id 1 are handled, and they are ignored
            // entirely while no tasks remain, so no award is requested then.
            if (what == 1) {
                if (laveCount == 0) {
                    return;
                }
                // Only the exact value 1000 triggers the request, so each full countdown sends one
                // request.
                if (progress == 1000) {//计时结束后向服务器发送完成任务请求
                    requestTaskAward();
                }
            }
        }

    };

    public void requestTaskAward() {
        // The server's answer arrives in GetTaskAwardSuccess, which updates laveCount and restarts
        // or hides the countdown.
        model.handlerTaskAward(getActivity(), this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentsDateBean bean) {
        if (mTCLiveInfoList != null && adapter != null) {
            Log.e(TAG, bean.getmCommentNum() + "");
            // Updates the comment count of the item at the event's position. Because
            // getItemPosition returns POSITION_NONE, the notify rebuilds every live page, and with
            // it each page's player.
            mTCLiveInfoList.get(bean.getPosition()).setComments(bean.getmCommentNum());
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SendDoubleMessage msg) {
        if (mTCLiveInfoList != null && adapter != null) {
            Log.e(TAG, msg.getStatus());
            // Updates follow status but postpones the rebuild by setting isSwipe; onResume applies
            // it when the fragment comes back.
            mTCLiveInfoList.get(msg.getPosi()).setIsattent(msg.getStatus());
            isSwipe = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SendMessagesEvent bean) {
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.e("HomeFragment====", "onResume");
        // Hides the current cover when returning so the video frame shows.
        if (coverImageView != null) {
            coverImageView.setVisibility(View.GONE);
        }

        // Applies a rebuild postponed by a follow-status event, once.
        if (isSwipe) {
            adapter.notifyDataSetChanged();
            isSwipe = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("HomeFragment====", "onPause");
        // Leaving the screen pauses the current video and the countdown.
        pausePlay();
    }

    @Override
    public void onDestroy() {
        Log.e("HomeFragment====", "onDestroy");
        super.onDestroy();
        // stopPlay needs mTXVodPlayer, so it does nothing if no page was ever transformed; the
        // loop below still stops every recorded player.
        stopPlay();//页面销毁时关闭播放
        for (PlayerInfo info : playerInfoList) {//相邻页面的播放器也一并关闭
            info.txVodPlayer.stopPlay(true);
        }
    }

    /**
     * 刷新
     */
    private void refreshDate() {
        // The bar is reset and pIndex is set to 1 so GetVideoListSuccess replaces the list instead
        // of appending to it.
        if (bottomBar != null) {
            bottomBar.setProgress(0);
        }
        pIndex = 1;
        requestData();
    }

    /**
     * 加载更多
     */
    private void loadMoreData() {
        pIndex = pIndex+1 ;//每次滑动到底后进行pIndex++ 然后请求数据
        // The dialog is shown only if it is not already showing, and it is dismissed at the start
        // of GetVideoListSuccess.
        if (dialog != null) {
            if (!dialog.isShowing()){
                dialog.show();
            }
        }
        requestData();
    }

    private void requestData() {
        // The endpoint path comes from posi and the page from pIndex; for example, posi 1 and
        // pIndex 3 ask for page 3 of video/getVideoList. The result comes back through
        // GetVideoListSuccess or GetVideoListError.
        if (posi == 0) {//关注
            model.handlerVideoList("video/getAttentionVideo", getActivity(), pIndex, this);
        } else {
            model.handlerVideoList("video/getVideoList", getActivity(), pIndex, this);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Log.e(TAG, "initData: 开始获取视频列表数据");
        // First load uses page 1 of the recommended list, because posi starts at 1.
        requestData();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @OnClick({R.id.img_search, R.id.img_live, R.id.tv_focus, R.id.tv_tui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search:
                toActivity(SearchActivity.class);
                break;
            case R.id.img_live:
                toActivity(LiveActivity.class);
                break;
            case R.id.tv_focus://关注
                // Each tab sets posi, shows the spinner and reloads page 1 from its endpoint, then
                // moves the indicator drawable under itself.
                posi = 0;
                if (mVideoRefresh != null) {
                    mVideoRefresh.setRefreshing(true);//显示刷新动画
                }
                tvFocus.setTextColor(getResources().getColor(R.color.color_F7F6FA));
                tvTui.setTextColor(getResources().getColor(R.color.color_B9B9B9));
                refreshDate();
                tvFocus.setCompoundDrawables(null, null, null, drawable);
                tvTui.setCompoundDrawables(null, null, null, null);
                break;
            case R.id.tv_tui:
                posi = 1;
                if (mVideoRefresh != null) {
                    mVideoRefresh.setRefreshing(true);//显示刷新动画
                }
                tvFocus.setTextColor(getResources().getColor(R.color.color_B9B9B9));
                tvTui.setTextColor(getResources().getColor(R.color.color_F7F6FA));
                refreshDate();
                tvTui.setCompoundDrawables(null, null, null, drawable);
                tvFocus.setCompoundDrawables(null, null, null, null);
                break;
        }
    }

    @Override
    public void GetVideoListError() {

    }

    @Override
    public void GetVideoListSuccess(LzyResponse<VideoDateBean> response) {

        // The load-more dialog and the isPreloadLoade guard are cleared before the response code
        // is checked, so a failed code still allows a later load-more.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        isPreloadLoade = false;
        if (response.code == 0) {
                isShow=true;
                List<VideoDateBean> videoDateBeans = response.info;
                // Page 1 is always applied, even empty, which clears the feed; a later page is
                // applied only if it has items. For example, an empty page 3 sets pIndex back to 2
                // and shows the toast.
                if (videoDateBeans.size() != 0 || pIndex == 1) {
                    for (int i = 0; i < videoDateBeans.size(); i++) {
                        // Every fresh item starts as unwatched.
                        videoDateBeans.get(i).setWatch(false);
                    }
                    if (pIndex==1) {//第一次进入和刷新
                        currentPosition = 0;
                        // refreshData does not notify, so setting the adapter again makes the
                        // pager rebuild its pages from the new list, starting at item 0.
                        adapter.refreshData(videoDateBeans);
                        if (verticalPager != null){
                            verticalPager.setAdapter(adapter);
                        }
                    }else {// 加载更多
                        Toast.makeText(getActivity(), "加载成功", Toast.LENGTH_SHORT).show();
                        // addData appends and notifies, keeping the current page selected.
                        adapter.addData(videoDateBeans);
                    }
                } else {
                    if (pIndex > 1) {
                        pIndex = pIndex-1;
                    }
                    Toast.makeText(getActivity(), "没有更多了",Toast.LENGTH_SHORT).show();
                }
        }
        // The spinner stops whatever the response code was.
        if (mVideoRefresh != null) {
            mVideoRefresh.setRefreshing(false);//刷新完成 不显示刷新动画
        }

    }

    /*
        获取任务返回结果
        */
    @Override
    public void GetUserTaskSuccess(UserTastInfo userTastInfo) {
        // Stores the remaining task count and shows it as the countdown text; the countdown is
        // visible only while that count is above zero.
        if (userTastInfo.isIsSuccess()) {
            this.userTastInfo = userTastInfo.getData().getInfo();
            laveCount = this.userTastInfo.getLaveCount();
            if (circleProgressbar != null) {
                circleProgressbar.setText("" + laveCount);
                if (laveCount > 0) {
                    circleProgressbar.setVisibility(View.VISIBLE);
                } else {
                    circleProgressbar.setVisibility(View.GONE);//隐藏进度条
                }
            }
        } else {
            CommonUtil.showToast(userTastInfo.getErrorMsg());
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (event == 2009) {
            int evtParam1 = param.getInt(TXLiveConstants.EVT_PARAM1);
            int evtParam2 = param.getInt(TXLiveConstants.EVT_PARAM2);
        }else if (event == TXLiveConstants.PLAY_EVT_PLAY_END){
            PlayerInfo playerInfo = adapter.findPlayerInfo(player);
            if (playerInfo != null ) {
                Log.e(TAG,playerInfo.isWatch+"播放结束");
                if (laveCount!=0) {
                    playerInfo.isWatch = true;
                }
            }
                restartPlay();
                bottomBar.setProgress(0);
        }else if (event == 2007) {//加载中
            if (coverImageView != null) {
                if (circleProgressbar != null) {
                    coverImageView.setVisibility(View.INVISIBLE);
                }
            }
        }else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME){
            // Marks the page as started and hides both that page's cover and the current cover
            // once its first frame is received.
            PlayerInfo playerInfo = adapter.findPlayerInfo(player);
            if (playerInfo != null) {
                TXLog.i(TAG, "onPlayEvent, event I FRAME, player = " + playerInfo.pos);
                playerInfo.isBegin = true;
            }

            if (coverImageView != null && playerInfo != null) {
                playerInfo.mCoverImageView.setVisibility(View.INVISIBLE);
                coverImageView.setVisibility(View.INVISIBLE);
            }
        }else if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED){//视频已准备完毕
            // Players are created with autoplay off, so a prepared video does not play on its own;
            // only the current page's player is resumed here, and preloaded neighbours stay
            // paused.
            if(mTXVodPlayer == player){
                PlayerInfo playerInfo = adapter.findPlayerInfo(player);
                if (playerInfo != null) {
                    TXLog.i(TAG, "onPlayEvent, event prepared, player = playerInfo.pos = " + playerInfo.pos);
                    playerInfo.txVodPlayer.resume();
                    playerInfo.mCoverImageView.setVisibility(View.INVISIBLE);
                }
            }
        }else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN){
            if (coverImageView != null) {
                PlayerInfo playerInfo = adapter.findPlayerInfo(player);
                if (playerInfo != null) {
                        Log.e(TAG,playerInfo.isWatch + "开始播放");
                        Log.e(TAG,playerInfo.playURL);
                    // Plays of a video marked watched stop the countdown while tasks remain; all
                    // other plays start it.
                    if (playerInfo.isWatch && laveCount != 0) {//已看过的视频不再计时
                        circleProgressbar.stop();
                    } else {
                        circleProgressbar.start();
                    }
                    playerInfo.mCoverImageView.setVisibility(View.INVISIBLE);
                }
                coverImageView.setVisibility(View.INVISIBLE);
            } else {
                // No current cover exists yet, so only this page's own cover is hidden.
                PlayerInfo playerInfo = adapter.findPlayerInfo(player);
                if (playerInfo != null) {
                    playerInfo.mCoverImageView.setVisibility(View.INVISIBLE);
                }
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            int playDuration = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS);
            int duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS);
            if (duration < 100) {//时长未知或过短时无法计算百分比
                return;
            }
            // Integer percent: with 4500 ms played of 15000, duration / 100 is 150 and 4500 / 150
            // is 30. The duration < 100 guard above keeps this divisor from being zero.
            int progress = playDuration / (duration / 100);
            // Early ticks that round to 0 are skipped, so the bar is not reset by them.
            if (progress == 0) {
                return;
            }
            Log.e("ltq", playDuration + "--" + duration + "--" + progress + "txVodPlayer" + player.toString());
            bottomBar.setProgress(progress);
        }
    }

    /*
     *单次任务完成后调用
     * */
    @Override
    public void GetTaskAwardSuccess(EvcResponse<EmptyDateBean> response) {
        // On success, laveCount drops by one, never below zero. At zero the countdown stops and
        // hides; otherwise it shows the new count and reStart begins the next 30-second task.
        if (response.IsSuccess) {
            if (laveCount > 0) {
                laveCount -= 1;
            }
            Log.i(TAG, laveCount + "任务数量");
            if (laveCount == 0 && circleProgressbar != null) {
                //隐藏进度条
                circleProgressbar.stop();
                circleProgressbar.setVisibility(View.GONE);
            } else {
                if (circleProgressbar != null) {
                    circleProgressbar.setVisibility(View.VISIBLE);
                    circleProgressbar.setText("" + laveCount);
                    circleProgressbar.reStart();
                }
            }
        }
        // The server's message is shown whether or not the award succeeded.
        CommonUtil.showToast(response.ErrorMsg);
    }
    /**
     * Record of one pager page: pos is its adapter position, which findPlayerInfo matches, and
     * isWatch is set once the video ends while tasks remain.
     */
    class PlayerInfo {
        public View playerView;                 // 视频画面的渲染view
        public TXVodPlayer txVodPlayer; // SDK player 对象
        public String playURL;                  // 播放地址
        public boolean isWatch;
        public int reviewstatus;                       // 审核状态，1表示可以观看
        public int pos;
        public ImageView mCoverImageView;
        public boolean isBegin;
        public String oid;
    }

    /**
     * Builds one page per item in mTCLiveInfoList, each with its own player. Because
     * getItemPosition returns POSITION_NONE, every notifyDataSetChanged destroys and re-creates
     * all live pages and their players.
     */
    public class ListVideoAdapter extends PagerAdapter {

        private Context context;

        public ListVideoAdapter(Context context) {
            this.context = context;
        }

        public void addData(List<VideoDateBean> mTList) {
            // Null or empty lists are ignored, so nothing is redrawn for them.
            if (mTList != null && mTList.size() != 0) {
                mTCLiveInfoList.addAll(mTList);
                notifyDataSetChanged();
            }
        }

        public void refreshData(List<VideoDateBean> mTList) {
            // Does not notify; GetVideoListSuccess follows it with setAdapter.
            if (mTCLiveInfoList != null){
                mTCLiveInfoList.clear();
            }
            mTCLiveInfoList.addAll(mTList);
        }

        /**
         * Each page gets its own portrait player with this fragment as listener. Autoplay is off,
         * so startPlay only loads the video until something calls resume.
         */
        protected PlayerInfo instantiatePlayerInfo(int pos) {
            PlayerInfo playerInfo = new PlayerInfo();
            TXVodPlayer player = new TXVodPlayer(context);
            player.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
            player.setRenderMode(1);
            player.setVodListener(HomeFragment.this);
            player.setAutoPlay(false);
            playerInfo.playURL = mTCLiveInfoList.get(pos).getHref();
            playerInfo.txVodPlayer = player;
            playerInfo.reviewstatus = 1;
            playerInfo.pos = pos;
            playerInfo.isWatch = false;
            playerInfoList.add(playerInfo);
            return playerInfo;
        }

        protected void destroyPlayerInfo(int pos) {
            // Loops until no entry with this position remains, so every player recorded for the
            // position is stopped and removed, not just the first one.
            while (true) {
                PlayerInfo info = findPlayerInfo(pos);
                if (info == null) {
                    break;
                }
                info.txVodPlayer.stopPlay(true);
                playerInfoList.remove(info);
            }
        }

        /**
         * Linear scan that returns the first entry with this position, or null when the page is
         * not instantiated.
         */
        public PlayerInfo findPlayerInfo(int pos) {
            for (int i = 0; i < playerInfoList.size(); ++i) {
                PlayerInfo playerInfo = playerInfoList.get(i);
                if (playerInfo.pos == pos) {
                    return playerInfo;
                }
            }
            return null;
        }

        /**
         * Matches by player identity; used in play events to find which page sent them.
         */
        public PlayerInfo findPlayerInfo(TXVodPlayer player) {
            for (int i = 0; i < playerInfoList.size(); ++i) {
                PlayerInfo playerInfo = playerInfoList.get(i);
                if (playerInfo.txVodPlayer == player) {
                    return playerInfo;
                }
            }
            return null;
        }


        @Override
        public int getCount() {
            return mTCLiveInfoList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Log.e(TAG, "instantiateItem position:" + position);
            VideoDateBean itemData = mTCLiveInfoList.get(position);
            Log.e(TAG, "集合大小：" + mTCLiveInfoList.size());
            View convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_video, null);
            // Each page view's id is set to its position.
            convertView.setId(position);
            ImageView img_show = convertView.findViewById(R.id.player_iv_cover);
            if (position == currentPosition) {//只有当前页的封面作为当前封面
                coverImageView = img_show;
            }
            RoundedImageView header = convertView.findViewById(R.id.avatar);
            Glide.with(context).load(itemData.getUserinfo().getHeadIcon()).error(R.mipmap.logo).into(header);
            TextView tv_title = convertView.findViewById(R.id.tv_title);
            tv_title.setText(itemData.getTitle());
            TXCloudVideoView mTXCloudVideoView = convertView.findViewById(R.id.videoPlayer);
            mTXCloudVideoView.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
            mTXCloudVideoView.setRenderMode(1);
            // Each instantiated page registers a new player entry, so the pages the pager keeps
            // beside the current one begin loading at once.
            PlayerInfo playerInfo = instantiatePlayerInfo(position);
            playerInfo.playerView = mTXCloudVideoView;
            playerInfo.txVodPlayer.setPlayerView(mTXCloudVideoView);
            playerInfo.isWatch = false;
            playerInfo.mCoverImageView = img_show;
            // reviewstatus is set to 1 in instantiatePlayerInfo, so the first branch runs and the
            // page starts loading its URL with its cover hidden.
            if (playerInfo.reviewstatus == 1) {
                Log.e(TAG, playerInfo.txVodPlayer + "");
                playerInfo.txVodPlayer.resume();
                playerInfo.txVodPlayer.startPlay(playerInfo.playURL);
                img_show.setVisibility(View.INVISIBLE);
            } else {
                playerInfo.txVodPlayer.pause();
                img_show.setVisibility(View.VISIBLE);
            }
            // The avatar opens the profile screen with the author's fields and stats packed into a
            // Bundle under "bundle", including this item's position.
            header.setOnClickListener((View v) -> {
                //点击头像进入主页
                Intent intent = new Intent(v.getContext(), OtherUserInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("avatar", itemData.getUserinfo().getHeadIcon());
                bundle.putString("niname", itemData.getUserinfo().getNiName());
                bundle.putString("id", itemData.getUserinfo().getID());
                bundle.putString("oid", itemData.getUserinfo().getOID());
                bundle.putInt("uid", itemData.getUid());
                bundle.putString("sign", itemData.getUserinfo().getSign());
                bundle.putString("fanNum", itemData.getStat().getFans_count() + "");
                bundle.putString("focusNum", itemData.getStat().getFocus_count() + "");
                bundle.putString("friends", itemData.getStat().getFriends_count() + "");
                bundle.putString("status", itemData.getIsattent());
                bundle.putInt("position", position);
                intent.putExtra("bundle", bundle);
                v.getContext().startActivity(intent);
            });
            TextView zanNum = convertView.findViewById(R.id.tv_zan_num);
            zanNum.setText(itemData.getLikes() + "");
            TextView tv_comment = convertView.findViewById(R.id.tv_comment);
            tv_comment.setText(itemData.getComments() + "");
            ImageView img_msg = convertView.findViewById(R.id.img_msg);
            img_msg.setOnClickListener(v -> {
                //消息
                MessageBottomDialog dialog = new MessageBottomDialog(getActivity(), itemData.getId(), position);
                dialog.show();
            });
            ImageView img_share = convertView.findViewById(R.id.img_share);
            img_share.setOnClickListener(v -> {
                //分享
                ShareBottomDialog dialog = new ShareBottomDialog(getActivity(), itemData.getHref(),itemData.getTitle());
                dialog.show();
            });

            //*************点击关注*********************
            ImageView img_follow = convertView.findViewById(R.id.btn_follow);
            // The follow button is hidden for authors already followed, marked "1".
            if (itemData.getIsattent().equals("1")) {
                img_follow.setVisibility(View.INVISIBLE);
            }
            img_follow.setOnClickListener((View v) -> {
                // Following one's own account is blocked by comparing the item author's OID with
                // the stored MemberOID.
                if (itemData.getUserinfo().getOID().equals(SpUtil.getInstance().getStringValue("MemberOID"))) {
                    CommonUtil.showToast("不能关注自己~");
                    return;
                }
                // Posts the follow request with the token and device id. On code 0 it sends
                // SendMessagesEvent("2"), marks every item by the same uid as followed and
                // rebuilds the pages; the server message is shown either way.
                OkGo.<LzyResponse<FocusStatusDateBean>>post(Constants.USERFOCUSANDUNFOCUS).headers("token", Constants.TOKEN)
                        .headers("deviceNum", DeviceUtils.getUniqueId(getActivity())).params("touid", itemData.getUid()).execute(new JsonCallback<LzyResponse<FocusStatusDateBean>>() {
                            @Override
                            public void onSuccess(Response<LzyResponse<FocusStatusDateBean>> response) {
                                if (response.body().code == 0) {
                                    //关注成功
                                    EventBus.getDefault().post(new SendMessagesEvent("2"));
                                    for (int i = 0; i < mTCLiveInfoList.size(); i++) {
                                        if (mTCLiveInfoList.get(i).getUid() == itemData.getUid()) {
                                            Log.e(TAG,mTCLiveInfoList.get(i).getUid() + "--");
                                            mTCLiveInfoList.get(i).setIsattent("1");
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                              CommonUtil.showToast(response.body().msg);
                            }
                        });
            });
            //********************点赞*****************
            ImageView img_heart = convertView.findViewById(R.id.img_zan);
            // Islike "0" means not liked; any other value shows the selected heart.
            img_heart.setImageResource(itemData.getIslike().equals("0") ? R.mipmap.icon_heart_normal : R.mipmap.icon_select_heart);
            img_heart.setOnClickListener(v -> {
                if (itemData.getUserinfo().getOID().equals(SpUtil.getInstance().getStringValue("MemberOID"))) {
                    CommonUtil.showToast("不能给自己点赞~");
                    return;
                }
                // On success the first element of the response info holds the new like count and
                // state. They are written into the item and this page's views directly, without a
                // rebuild, so playback continues.
                OkGo.<LzyResponse<AddLikeDateBean>>post(Constants.ADDLIKE).headers("Token", Constants.TOKEN).headers("deviceNum", DeviceUtils.getUniqueId(getActivity())).params("videoid", itemData.getId()).execute(new JsonCallback<LzyResponse<AddLikeDateBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<AddLikeDateBean>> response) {
                        if (response.body().code == 0) {
                            //点赞成功
                            if (itemData != null) {
                                itemData.setLikes(response.body().info.get(0).getLikes() + "");
                                itemData.setIslike(response.body().info.get(0).getIslike());
                                img_heart.setImageResource(itemData.getIslike().equals("0") ? R.mipmap.icon_heart_normal : R.mipmap.icon_select_heart);
                                zanNum.setText(response.body().info.get(0).getLikes() + "");
                            }
                        }else {
                            CommonUtil.showToast(response.body().msg);
                        }
                    }
                });
            });
            //打赏
            ImageView img_das = convertView.findViewById(R.id.img_das);
            img_das.setOnClickListener(v -> {
                // Opens the reward dialog for this item's video id.
                showRewardDialog(itemData.getId());
            });
            // Tapping the video toggles between pause, with the cover and the countdown stopped,
            // and resume, with the cover hidden and the countdown running.
            mTXCloudVideoView.setOnClickListener(v -> {
                if (playerInfo.txVodPlayer.isPlaying()) {//处于播放状态
                    img_show.setVisibility(View.VISIBLE);
                    playerInfo.txVodPlayer.pause();
                    if (circleProgressbar != null) {
                        circleProgressbar.stop();
                    }
                } else {
                    img_show.setVisibility(View.INVISIBLE);
                    playerInfo.txVodPlayer.resume();
                    if (circleProgressbar != null) {
                        circleProgressbar.start();
                    }
                }
            });

            // The page view is added to the container and returned as the key that
            // isViewFromObject compares.
            container.addView(convertView);
            return convertView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Stops and forgets this position's player before its view is removed.
            destroyPlayerInfo(position);
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reports every page as changed, so each notifyDataSetChanged re-creates all pages
            // from the current list.
            return POSITION_NONE;
        }
    }

    private void showRewardDialog(int videoid) {
        // Creates a new dialog on each call and keeps only the latest in giftDialog.
        giftDialog = new GiftBottomDialog(getActivity(), videoid);
        giftDialog.show();
    }

}

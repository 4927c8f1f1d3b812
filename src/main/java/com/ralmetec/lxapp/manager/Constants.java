/*
 * Holds app-wide constants in one static class: default look values for a wave and arc display
 * view, server endpoint URLs built by joining paths onto a few base addresses, and three
 * changeable values read from shared preferences through SpUtil. Every final field here is a
 * compile-time constant, so Java copies its text into the code that uses it, and reading one does
 * not load this class. Only TOKEN, USERPNAME and USERID are plain statics. The first use of one of
 * them runs the class initializer, which reads all three stored strings at that moment.
 */
package com.ralmetec.lxapp.manager;

import com.taolei.common.utils.SpUtil;

public class Constants {

    /**
     * 是否开启波浪效果抗锯齿，True开启，反之关闭
     */
    public static final boolean ANTI_ALIAS = true;

    /**
     * 波浪效果默认高度
     */
    public static final int DEFAULT_WAVE_HEIGHT = 40;
    /**
     * 文本提示部分默认字体大小，单位sp
     */
    public static final int DEFAULT_HINT_SIZE = 15;
    /**
     * 文本单位部分默认字体大小，单位sp
     */
    public static final int DEFAULT_UNIT_SIZE = 30;
    /**
     * 中央数值部分默认字体大小，单位sp
     */
    public static final int DEFAULT_VALUE_SIZE = 15;

    /**
     * View默认宽度，单位dp
     */
    public static final int DEFAULT_SIZE = 150;
    /**
     * View首次启动默认展示的值
     */
    public static final int DEFAULT_VALUE = 50;
    /**
     * View最大数值
     */
    public static final int DEFAULT_MAX_VALUE = 100;
    /**
     * 圆弧起始度数
     */
    public static final int DEFAULT_START_ANGLE = 270;
    /**
     * 圆弧结束度数
     */
    public static final int DEFAULT_SWEEP_ANGLE = 360;
    /**
     * 圆弧的宽度
     */
    public static final int DEFAULT_ARC_WIDTH = 15;
    /**
     * View滑动默认动画时间
     */
    public static final int DEFAULT_ANIM_TIME = 1000;


    /**
     * These four endpoints are written out in full instead of being built from BASE_SERVER, even
     * though they share its host and api prefix, so a change to BASE_SERVER does not reach them.
     */
    public static final String ADDLIKE = "https://203.0.113.10/api/video/addLike";
    public static final String  COMMENT_LIST = "https://203.0.113.10/api/message/talk"; //评论

    public static final String ZAN_LIST = "https://203.0.113.10/api/message/like"; //赞

    public static final String GET_ATTENTION_VIDEO_LIST = "https://203.0.113.10/api/video/getAttentionVideo"; //获取关注的视频列表

    /*** 基础部分 ***/
    public static final String BASE_WEB = "https://203.0.113.20/PluginView/Qt/phone/1/"; //HTML页面

    public static final String BASE_FILE = "https://203.0.113.20/"; //文件接口

    public static final String BASE_APPRQ = "1"; // 请求内容

    /**
     * Ends with a slash, so each path joined to it starts without one: BASE_SERVER + "video/del"
     * gives the api prefix followed directly by video/del.
     */
    public static final String BASE_SERVER = "https://203.0.113.10/api/";// 视频接口

    /**
     * Has no trailing slash, so each path joined to it starts with one: BASE_SERVER2 +
     * "/DefaultF/Login" ends in QT/DefaultF/Login. Using the other base's style here would drop or
     * double a slash.
     */
    public static final String BASE_SERVER2 = "https://203.0.113.20/QT"; // QT接口

    /**
     * Not final, so it holds the token that was stored when this class was first initialized. A
     * token saved later is not seen here unless other code assigns this field again. With no
     * stored value it holds whatever SpUtil returns for a missing key.
     */
    public static String TOKEN = SpUtil.getInstance().getStringValue("token");

    public static final String GET_VIDEO_MSG = BASE_SERVER + "video/getComments"; // 获取视频评论

    public static final String DELETE_VIDEO = BASE_SERVER + "video/del"; // 删除视频

    public static final String GetGradeExplanation = BASE_SERVER2 +"/MemberF/GetGradeExplanation";//用户等级说明信息

    public static final String GET_COLLECT_VIDEO = BASE_SERVER +"user/getHomeLikeVideos";

    public static final String GETGIFT = BASE_SERVER +"gift" ;//获取礼物列表

    public static final String GIVEREWARD = BASE_SERVER+"gift/give" ;//赠送礼物

    public static final String USER_STAT = BASE_SERVER + "user/stat"; //获取用户个人统计信息

    public static final String USERFRIENDS = (BASE_SERVER + "user/getFriendsList"); // 获取与调用者互相关注的用户

    /*** 注册登陆部分 ***/
    public static final String REGISTER_USER = (BASE_SERVER2 + "/DefaultF/RegeditSumbit"); // 注册用户

    public static final String LOGIN_USER = (BASE_SERVER2 + "/DefaultF/Login"); //登录

    public static final String GET_USER_TASK = (BASE_SERVER2 + "/InvestF/GetTask");//获取这个用户的任务

    public static final String SET_USER_TASK = (BASE_SERVER2 + "/InvestF/BrowseVideo");//设置用户任务
    public static final String GetVideoUrl = (BASE_SERVER2 + "/DefaultF/GetVideoUrl");//获取视频地址

    /*** 设置部分 ***/
    public static final String NOTIFICATION_LIST = (BASE_SERVER2 + "/NoticeF/GetNewsList"); //通知列表

    public static final String SERVICE=BASE_SERVER2 + "/DefaultF/GetKF";//获取客服信息

    public static final String GetRechargeOnlineConfig2=BASE_SERVER2 + "/FinanceF/GetRechargeOnlineConfig2";//获取充值类型

    /**
     * Resolves to the same endpoint as SUBMITRECHARGE further down. Editing one of the two leaves
     * the other on the old path.
     */
    public static final String RechargeOnlineSubmit = (BASE_SERVER2 + "/FinanceF/RechargeOnlineSubmit");//提交充值信息

    public static final String GetBillFlowList = (BASE_SERVER2 + "/FinanceF/GetBillflowList");//获取资金明细

    public static final String TASKLIST = (BASE_SERVER2 + "/InvestF/GetMyInvestRecordList");//获取任务列表

    public static final String GET_RELEASE_VIDEO = (BASE_SERVER + "user/getHomeMyVideo");//获取个人中心发布的视频

    public static final String UPDATE_VERSION = (BASE_SERVER2 + "/common/GetAndroidUrl"); // 升级
    public static final String BUYINVEST = (BASE_SERVER2 + "/InvestF/BuyInvest");//现货任务购买
    /**
     * PARTNER, GETNOTICEDETAIL and GETABOUTHD all resolve to the same NoticeF/GetNewsDetail
     * endpoint.
     */
    public static final String PARTNER = (BASE_SERVER2 + "/NoticeF/GetNewsDetail");//详情
    public static final String MYTEAMLIST = (BASE_SERVER2 + "/MemberF/MyNewsTeamList");//合作伙伴列表
    public static final String SCROLLSTORE = (BASE_SERVER2 + "/InvestF/GetsysInvestList");//现货任务列表
    public static final String TEAMINFO = (BASE_SERVER2 + "/MemberF/MyTeamInfo");//我的团队，用户等级

    public static final String SEARCH = BASE_SERVER + "user/search"; //搜索用户

    public static final String SENDCOMMENT=BASE_SERVER+"video/SetComment";

    public static final String GETCOLLECTVIDEO=BASE_SERVER+"user/getLikeVideos";


    public static final String GetRecharge = (BASE_SERVER2 + "/FinanceF/GetRechargeOnlineConfig");//获取充值配置
    public static final String SUBMITRECHARGE = (BASE_SERVER2 + "/FinanceF/RechargeOnlineSubmit");//提交充值信息

    public static final String LOGINOUT = (BASE_SERVER2 + "/MemberF/Loginout");//登出接口
    /*** 用户个人信息 ***/
    public static final String VERIFIEDCONFIRM = (BASE_SERVER2 + "/MemberF/VerifiedConfirm");//用户实名认证是否通过

    public static final String UPDATE_NICK_NAME = (BASE_SERVER2 + "/MemberF/SaveNiName"); // 修改昵称

    public static final String REAL_AUTHENTICATION = (BASE_SERVER2 + "/MemberF/VerifiedSubmit") ;//实名认证

    public static final String UPDATESAVEPSD = (BASE_SERVER2 + "/MemberF/EditMemberSecondPwd") ;//修改安全密码
    public static final String UPDATELOGINPSD = (BASE_SERVER2 + "/MemberF/EditMemberLoginPwd") ;//修改登陆密码
    public static final String UPDATEHEAD = (BASE_SERVER2 + "/MemberF/SaveHeadIcon") ;//修改头像
    public static final String UPDATESIGN = (BASE_SERVER2 + "/MemberF/SaveSignature") ;//修改个签
    public static final String USERINFO = (BASE_SERVER2 + "/MemberF/MemberView") ; //用户个人信息
    public static final String USERFOCUSANDUNFOCUS = (BASE_SERVER + "user/SetAttent") ; // 关注/取关用户

    public static final String USERFANLIST = (BASE_SERVER + "user/getFansList") ; // 获取粉丝列表

    public static final String USERFOLLOWLIST = (BASE_SERVER + "user/getFollowsList") ; // 获取关注列表

    public static final String FINDPSD = (BASE_SERVER2 + "/DefaultF/ForgetPasswordForTel") ;//找回密码
    public static final String  GETCODE = (BASE_SERVER2 + "/common/GetValidateCode") ; // 获取行为验证码

    public static final String FINDPSDCODE = (BASE_SERVER2 + "/DefaultF/ForgetPasswordCode") ;//找回密码验证码

    public static final String UPLOADIMG = (BASE_SERVER2 + "/common/uploadimg") ;//上传图片

    public static final String GETUSERHEAD = (BASE_SERVER2 + "/MemberF/GetHeadIcon") ;//获取头像

    public static final String GETNOTICEDETAIL = (BASE_SERVER2 + "/NoticeF/GetNewsDetail") ;//详情

    public static final String GETPHONECODE = (BASE_SERVER2 + "/DefaultF/RegisterCode") ; //注册验证码

    public static final String EDITSAVECODE = (BASE_SERVER2 + "/MemberF/SendEditSecPwdCode") ;//安全码验证码
    public static final String EDITPSDCODE = (BASE_SERVER2 + "/MemberF/SendEditPwdCode") ;//登陆密码验证码

    public static final String GETBANKLIST = (BASE_SERVER2 + "/common/GetBankList") ; //获取银行列表

    public static final String EDITALI = (BASE_SERVER2 + "/MemberF/EditAlipay") ; //支付宝修改

    public static final String EDITBANK = (BASE_SERVER2 + "/MemberF/EditBank") ; //银行卡修改

    public static final String QRCODE = (BASE_SERVER2 + "/MemberF/GetReferralLink") ;//获取分享二维码

    public static final String GETPAYNUM = (BASE_SERVER2 + "/MemberF/GetVerifiedPay") ;//获取实名认证金额

    public static final String GETABOUTHD = (BASE_SERVER2 + "/NoticeF/GetNewsDetail") ;//获取关于我们活动信息
    public static final String GETTASK = (BASE_SERVER2 + "/InvestF/GetTaskH5") ;//去做任务
    public static final String GETBANKINFO = (BASE_SERVER2 + "/MemberF/EditMemberView") ;//银行卡信息

    /*** SP相关常量***/
    public static String USERPNAME = SpUtil.getInstance().getStringValue("MemberName") ; // 获取全局的用户名，登录时更新
    /**
     * Like TOKEN, this is read once when the class is initialized and is not final. The preference
     * keys are MemberName for the name and MemberOID for the id, so code that stores a login must
     * use exactly these keys for the values to be found here.
     */
    public static String USERID = SpUtil.getInstance().getStringValue("MemberOID") ; // 获取全局的用户ID，登录时更新

    /*** 获取视频信息相关 ***/
    public static final String GET_RECOMMEND_VIDEO_LIST = (BASE_SERVER + "video/getVideoList") ;

    /*** 用户中心相关 ***/
    public static final String GET_USERCENTER_VIDEO = (BASE_SERVER + "user/getMyVideo"); // 获取用户自己的视频列表



}

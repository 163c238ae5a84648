/*
 * Constant relative endpoint paths for the backend client, grouped by feature. The groups cover
 * startup switches and server time, home materials, feedback, image-processing services,
 * wallpapers and labels, templates, fonts, membership and payments, the user account, and
 * favorites. Some paths start with a slash and others do not. Keep each one in its current form
 * when editing, because joining to a base URL can treat the two forms differently.
 */
package com.elvitec.client;

public class ApiAddress {
//    封面
    public static final String ADSSWITCH_GETSWITCH = "AdsSwitch/GetSwitch";
    /**
     * Returns the server time; it sits with the ad switch lookup in the cover screen group.
     */
    public static final String TIME_GETSERVERTIME = "Time/GetServerTime";
    //首页
    public static final String MATERIALPAGE_WALLPAPER = "materialPage/wallpaper";//壁纸
    public static final String MATERIALPAGE_SOURCE = "materialPage/source";//首页素材列表
    public static final String MATERIALPAGE_CHOICENESSSTICKER = "materialPage/choicenessSticker";//精选贴纸

    /**
     * The two userFeedback paths share a prefix: list returns the contact details, and add submits
     * feedback.
     */
    public static final String HOMEFUNCTION_LIST = "homeFunction/list"; //【渠道】首页功能配置列表

    public static final String PHONE_ADDRESS = "userFeedback/list"; //【渠道】联系方式

    public static final String FEED_ADDRESS = "userFeedback/add";//【渠道】意见反馈提交

    //    火山引擎服务
    public static final String VOLCENGINE_EMOTICONEDIT = "volcengine/emoticonEdit";
    /**
     * Image-processing endpoints: emoticon editing and cartoon-style conversion are exposed as two
     * sibling paths under volcengine/.
     */
    public static final String VOLCENGINE_JPCARTOON = "volcengine/jpcartoon";
    //    用户上报接口
    public static final String USER_INTEREST_REPORT = "userInterest/report";
    //    壁纸动图标签列表
    public static final String LABEL_LIST = "/label/list";
    /**
     * LABEL_LIST and LABEL_SOURCE_LIST begin with a slash, but LABEL_WALLPAPER and
     * LABEL_POSEPHOTO_LIST further down do not, although all of them sit under label/.
     */
    public static final String LABEL_SOURCE_LIST = "/label/sourceList";
    //    获取壁纸/动图列表
    public static final String WALLPAPER_LIST = "wallpaper/list";
    //    获取壁纸/动图详情
    public static final String WALLPAPER_DETAIL = "wallpaper/detail";
    //    模板/贴纸评价
    public static final String TEMPLATE_EVALUATE = "/template/evaluate";
    //    获取模板/贴纸详情
    public static final String TEMPLATE_DETAIL = "/template/detail";
    //    获取字体包列表
    public static final String FONT_PACK_LIST = "/fontPack/list";
    //    获取APP配置
    public static final String COMPLIANCE_SWITCHCONFIG = "/compliance/switchConfig";
    //    会员
    public static final String VIPPACKAGE_LIST = "/member/packages";
    /**
     * Membership pair: packages lists what can be bought, and /user/member returns the current
     * user's membership state.
     */
    public static final String VIPUSER_INFO_MSG = "/user/member";
    //    获取用户个性化标签
    public static final String USER_LABEL = "userLabel/getUserLabel";
    //    获取用户个性化资源：
    public static final String IMAGE_PARAMS_ADDRESS = "intelligentImageParam/list";
    public static final String BANNER_LIST = "/banner/list";
    public static final String CHOICENESSTEMPLATE_LIST = "/choicenessTemplate/list";

    /**
     * The account endpoints for login, token refresh, saving profile info, reading info,
     * cancelling the account and logging out all share the /user/ prefix.
     */
    public static final String USER_LOGIN = "/user/login";//用户登录

    public static final String USER_REFRESH_TOKEN = "/user/refreshToken";//用户登录刷新


    public static final String USER_SAVE_INFO = "/user/saveInfo";//用户登录保存用户信息

    public static final String USER_INFO = "/user/info"; //获取用户信息

    public static final String USER_CANCEL = "/user/cancel"; //注销用户

    public static final String USER_LOGUT = "/user/logout"; //退出登录

    //拍照组图接口
    public static final String LABEL_POSEPHOTO_LIST = "label/posePhoto/list";
    /**
     * Pose-photo group: the label list supplies the categories, and the template list,
     * recommendations and complaint paths act on templates.
     */
    public static final String TEMPLATE_POSEPHOTO_LIST = "template/posePhoto/list";
    public static final String TEMPLATE_RECOMMEND = "template/recommend";
    public static final String TEMPLATE_COMPLAINT = "template/complaint";

    // 上报报告相关接口
    public static final String REPORT_DOWNLOAD_REPORT = "/report/downloadReport";
    public static final String MATERIAL_DETAIL = "/material/detail"; //素材详情



    /*创建会员订单接口*/

    public static final String ORDER_VIPPACKAGE_LIST = "/payment/buyVip"; //用户购买会员

    /**
     * The buyVip path creates a membership order, and this path queries that order's status.
     */
    public static final String QUERY_ORDER_VIP = "/payment/orderStatus"; //查询订单


    //用户喜欢/取消个性化接口
    public static final String USER_FAVORITE_ADD = "/user/favorite/add";
    /**
     * Add and cancel act on the same favorite resource, and list returns the templates the user
     * has liked.
     */
    public static final String USER_FAVORITE_CANCEL = "/user/favorite/cancel";
    public static final String USER_FAVORITE_LIST = "/user/favorite/list"; //用户喜欢模板列表

    public static final String LABEL_WALLPAPER = "label/wallpaper";



}

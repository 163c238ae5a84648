/*
 * Integer codes for start type, page report and click or video report kinds. Each constant whose
 * name ends in a number holds exactly that number.
 */
package app.http;

public class ReportCodes {
    //启动接口类型    0: 直接启动1：传参启动
    public static final int START_DIRECT = 0, START_WITH_PARAMS = 1;

    //页面上报类型 2 video
    public static final int PAGE_REPORT_VIDEO = 2;

    //内容相关点击上报
    public static final int CLICK_REPORT_4116 = 4116, CLICK_REPORT_4117 = 4117, CLICK_REPORT_4112 = 4112, CLICK_REPORT_4113 = 4113;
    /**
     * Continues the click-report codes; as on the line above, each name repeats its own value.
     */
    public static final int CLICK_REPORT_4132 = 4132, CLICK_REPORT_4133 = 4133, CLICK_REPORT_4135 = 4135, CLICK_REPORT_4097 = 4097, CLICK_REPORT_4098 = 4098, CLICK_REPORT_4099 = 4099, CLICK_REPORT_4118 = 4118, CLICK_REPORT_4120 = 4120, CLICK_REPORT_4121 = 4121;

    //视频相关
    public static final int VIDEO_REPORT_4128 = 4128,VIDEO_REPORT_4129=4129;


}

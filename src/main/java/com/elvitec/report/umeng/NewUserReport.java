/*
 * Reports first-day feature use to Umeng analytics. activityReport stores the time the user was
 * first seen under NEW_USER_TODAY, and isToday reads it back. Each click or homepage report fires
 * its event only while isToday holds, and it also sets a preference flag named by its constant.
 * None of these flags is read in this class.
 */
package com.elvitec.report.umeng;

import com.seldeno.next.common.commonutils.DateUtil;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.open.thirdparty.bigdata.UMengAgent;

/**
 * @desc 第一次快速点击上报
 */
public class NewUserReport {

    //是否为新用户
    public static final String NEW_USER_TODAY="NEW_USER_TODAY";

    //新用户第一次进入首页
    public static final String NEW_USER_INIT="NEW_USER_INIT";

    //底部收藏模板
    public static final String COLLECT_SAME_STYLE="COLLECT_SAME_STYLE";
    //聪明合成拼图
    public static final String TOP_PUZZLE_BUTTON="TOP_PUZZLE_BUTTON";
    //照片高清修复
    public static final String TOP_RETOUCH_BUTTON="TOP_RETOUCH_BUTTON";
    //抠像背景
    public static final String SMART_DIALOG="SMART_DIALOG";
    //首页模板点击
    public static final String SMART_HOME_TEMPLATE="SMART_HOME_TEMPLATE";
    //聪明合成
    public static final String TOP_SMART_BUTTON="TOP_SMART_BUTTON";
    //首页合成
    public static final String HOME_SAME_STYLE="HOME_SAME_STYLE";
    //详情
    public static final String TEMP_DETAIL_SAME_STYLE="TEMP_DETAIL_SAME_STYLE";

   /**
    * Fires on every call while isToday holds. The stored flag does not stop a repeat event, and
    * the other click reports below behave the same way.
    */
   public static void newUserCollectSameStyleFunctionClickReport(){
       if(isToday()){
           PrefsUtil.getInstance().putBoolean(COLLECT_SAME_STYLE,true);
           UMengAgent.onEvent("new_function_click");
       }
    }


    public static void newUserPuzzleButtonFunctionClickReport(){
        if(isToday()){
            PrefsUtil.getInstance().putBoolean(TOP_PUZZLE_BUTTON,true);
            UMengAgent.onEvent("new_function_click");
        }
    }

    public static void newUserRetouchButtonFunctionClickReport(){
        if(isToday()){
            PrefsUtil.getInstance().putBoolean(TOP_RETOUCH_BUTTON,true);
            UMengAgent.onEvent("new_function_click");
        }
    }

    public static void newUserSmartDialogFunctionClickReport(){
        if(isToday()){
            PrefsUtil.getInstance().putBoolean(SMART_DIALOG,true);
            UMengAgent.onEvent("new_function_click");
        }
    }


    public static void newUserSmartButtonFunctionClickReport(){
        if(isToday()){
            PrefsUtil.getInstance().putBoolean(TOP_SMART_BUTTON,true);
            UMengAgent.onEvent("new_function_click");
        }
    }

    public static void newUserSmartHomeTempFunctionClickReport(){
        if(isToday()){
            PrefsUtil.getInstance().putBoolean(SMART_HOME_TEMPLATE,true);
            UMengAgent.onEvent("new_function_click");
        }
    }

    public static void newUserHomeSameStyleFunctionClickReport(){
        if(isToday()){
            PrefsUtil.getInstance().putBoolean(HOME_SAME_STYLE,true);
            UMengAgent.onEvent("new_function_click");
        }
    }

    public static void newUserTempDetailSameStyleFunctionClickReport(){
        if(isToday()){
            PrefsUtil.getInstance().putBoolean(TEMP_DETAIL_SAME_STYLE,true);
            UMengAgent.onEvent("new_function_click");
        }
    }


    /**
     * Same gate as the click reports, but fires the homepage event instead.
     */
    public static void newUserInitReport(){
        if(isToday()){
            PrefsUtil.getInstance().putBoolean(NEW_USER_INIT,true);
            UMengAgent.onEvent("new_homepage_show");
        }
    }

    //当天新增
    public static void activityReport(){
        // Only the call that finds 0 records a time. Later calls keep the original value, so the
        // first-seen moment is never moved forward here.
        if(PrefsUtil.getInstance().getLong(NEW_USER_TODAY)==0){
            PrefsUtil.getInstance().putLong(NEW_USER_TODAY,System.currentTimeMillis());
        }
    }

    /**
     * 是否为当天新增日活
     */
    public static boolean isToday(){
        // A stored 0 means activityReport has not recorded a time yet, and it counts as today, so
        // reports made before that call are still sent. Otherwise the answer depends on
        // DateUtil.isToday for the saved milliseconds.
        long newUserTodayTime = PrefsUtil.getInstance().getLong(NEW_USER_TODAY);
        return newUserTodayTime== 0||DateUtil.isToday(newUserTodayTime);
    }

}

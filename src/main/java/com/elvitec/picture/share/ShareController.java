/*
 * Shares a saved picture to WeChat chats, WeChat Moments or Weibo through the vendors' SDKs. The
 * two WeChat methods build the same message: a file path, converted to a file URI on Android N and
 * newer, plus a thumbnail made from the caller's bitmap. They differ only in the target scene. The
 * Weibo method decodes the file itself and needs an IWBAPI the caller has already registered.
 * Every method quietly returns on missing input and shows a toast when the target app is not
 * installed.
 */
package com.elvitec.picture.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.angogo.framework.AppManager;
import com.angogo.framework.BaseApplication;
import com.elvitec.picture.R;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.utils.Util;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

public class ShareController {

    public static final int THUMB_SIZE = 150;

    /**
     * Makes a transaction tag by appending the current millisecond clock to the prefix, so a
     * prefix of "img" at clock 12345 gives "img12345". A null prefix gives just "12345".
     */
    public static String buildTransaction(String s) {
        return (s == null) ? String.valueOf(System.currentTimeMillis()) : s + System.currentTimeMillis();
    }

    /**
     * Returns true when there is nothing to share: the bitmap is null or already recycled, or the
     * path is null or empty. The bitmap is checked first, so a recycled bitmap is never touched
     * further.
     */
    public static boolean isEmpty(String path, Bitmap bitmap) {
        if (null == bitmap || bitmap.isRecycled()) {
            return true;
        }
        return TextUtils.isEmpty(path);
    }

    /**
     * @param path   图片地址
     * @param bitmap 生成缩略图使用
     */
    public static void shareToWx(String path, Bitmap bitmap) {
        if (isEmpty(path, bitmap)) {
            return;
        }

        //IWXAPI 是第三方app和微信通信的openapi接口
        //微信分享
        IWXAPI api = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_not_install_wx), 3);
            return;
        }

        //图片
        WXImageObject imgObj = new WXImageObject();
        // From Android N on, the raw path is replaced by the URI that AppUtils.getFileUri builds
        // for the file; older versions pass the path string unchanged.
        if (AppUtils.checkAndroidNotBelowN()) {
            String fileUri = AppUtils.getFileUri(BaseApplication.getInstance(), new File(path));
            imgObj.setImagePath(fileUri);
        } else {
            imgObj.setImagePath(path);
        }

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        //设置缩略图
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = Util.bmpToByteArray(scaledBitmap, true);


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        // WXSceneSession sends the picture to a chat; this is the only line that differs from
        // shareToPyq.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        //调用api接口，发送数据到微信
        api.sendReq(req);
    }


    /**
     * @param path   图片地址
     * @param bitmap 生成缩略图使用
     */
    public static void shareToPyq(String path, Bitmap bitmap) {
        if (isEmpty(path, bitmap)) {
            return;
        }
        //IWXAPI 是第三方app和微信通信的openapi接口
        //微信分享
        IWXAPI api = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_not_install_wx), 3);
            return;
        }
        //图片
        WXImageObject imgObj = new WXImageObject();
        if (AppUtils.checkAndroidNotBelowN()) {
            String fileUri = AppUtils.getFileUri(BaseApplication.getInstance(), new File(path));
            imgObj.setImagePath(fileUri);
        } else {
            imgObj.setImagePath(path);
        }

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        //设置缩略图
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = Util.bmpToByteArray(scaledBitmap, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        // WXSceneTimeline posts to Moments instead of a chat; the rest matches shareToWx.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        //调用api接口，发送数据到微信
        api.sendReq(req);
    }


    /**
     * wb分享功能
     */
    public static void shareToWb(IWBAPI mWBAPI, String shareFilePath) {
        // Unlike the WeChat methods, no bitmap is passed in, so only the API and the path are
        // checked here.
        if (mWBAPI == null || TextUtils.isEmpty(shareFilePath)) {
            return;
        }
        if (!mWBAPI.isWBAppInstalled()) {
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_not_install_wb), 3);
            return;
        }

        // BitmapFactory.decodeFile returns null when the file cannot be decoded, and that null is
        // then handed on as image data on Android N and newer.
        Bitmap bitmap = BitmapFactory.decodeFile(shareFilePath);

        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        ImageObject imageObject = new ImageObject();
        // Android N and newer send the decoded pixels; older versions send the file path.
        if (AppUtils.checkAndroidNotBelowN()) {
            imageObject.setImageData(bitmap);
        } else {
            imageObject.imagePath = shareFilePath;
        }
        weiboMessage.imageObject = imageObject;

        // The share is started from the last activity in the app's activity stack rather than from
        // a passed-in context.
        mWBAPI.shareMessage(AppManager.getActivityStack().lastElement(), weiboMessage, true);

        BitmapHelper.recycler(bitmap);
    }
}

/*
 * Applies a local image or video as the device wallpaper and reports the outcome through
 * OnWallerInterface. Images are decoded in two passes, first reading only the bounds and then
 * decoding downsampled toward the screen size. From API 24 the image goes to WallpaperManager as a
 * stream; before that it goes through setNormalWaller as a bitmap. Home-screen and lock-screen
 * setting run on the RxJava io scheduler and deliver callbacks on the main thread, while some ROMs
 * are routed to a system wallpaper activity through intent2SetWallPaper. Video wallpapers are
 * handed to the passed service objects.
 */
package com.elvitec.picture.waller.controller;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.seldeno.next.common.commonutils.RomUtils;
import com.angogo.framework.AppManager;
import com.angogo.framework.BaseApplication;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.service.LiveWallpaperService;
import com.elvitec.picture.service.VideoWallpaper;
import com.elvitec.picture.waller.detail.WallerDetailActivity;
import com.xiaopo.flying.sticker.ScreenUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public class WallerController {
    public static final int REQUEST_SERVICE_CODE = 34;
    /**
     * Request code given to startActivityForResult in intent2SetWallPaper;
     * WallerDetailActivity.onActivityResult compares against the same literal 17, so the two must
     * change together.
     */
    public static final int REQUEST_CODE = 17;

    /**
     * 自己的AppAuthority
     */
    public static final String APP_AUTHORITY = "com.elvitec.picture.fileprovider";


    /**
     * Outcome callbacks; the image paths here call only setWallerSuccess or setWallerFail, while
     * the video paths pass the listener on to the wallpaper services.
     */
    public interface OnWallerInterface {
        void setWallerSuccess();

        void setVideoWallerSuccess(boolean isBackground);

        void setWallerFail();
    }

    /**
     * From API 24 (N) it returns a content URI built by FileProvider with the given authority,
     * because handing out file URIs there raises FileUriExposedException; below that it returns a
     * plain file URI. The authority must match a provider declared in the manifest or
     * getUriForFile throws.
     */
    public static Uri getUriWithPath(Context context, String filePath, String authory) {
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context.getApplicationContext(), authory, new File(filePath));
        } else {
            uri = Uri.fromFile(new File(filePath));
        }
        return uri;
    }


    /**
     * Hands the image to a system wallpaper activity chosen by ROM: one branch opens the gallery3d
     * Wallpaper activity with ACTION_VIEW, the other starts the START_WALLPAPER_DETAIL action for
     * a result under REQUEST_CODE. The context comes from AppManager's WallerDetailActivity lookup
     * and is used both for the URI and to start the activity. On any other ROM nothing happens.
     */
    public static void intent2SetWallPaper(String filePath) {
        final Activity activity = AppManager.getAppManager().getActivity(WallerDetailActivity.class);

        Uri uri = getUriWithPath(activity, filePath, APP_AUTHORITY);

        if (RomUtils.isHuawei()) {
            try {
                ComponentName componentName = new ComponentName("com.android.gallery3d", "com.android.gallery3d.app.Wallpaper");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The read grant lets the receiving app open the FileProvider content URI; without
                // it the target cannot read the file on API 24 and later.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "image/*");
                intent.putExtra("mimeType", "image/*");
                intent.setComponent(componentName);
                activity.startActivity(intent);
            } catch (Exception e) {
                // Used when the gallery activity cannot be started: the file is decoded
                // downsampled to screen size and set directly with WallpaperManager.setBitmap;
                // only IOException is caught here.
                try {
                    e.printStackTrace();
                    int screenWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
                    int screenHeight = ScreenUtils.getScreenHeight(BaseApplication.getInstance());
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // The first pass only fills outWidth and outHeight without allocating pixels,
                    // so calculateInSampleSize can compare them with the screen; a sample size of
                    // 2 turns a 4000x3000 file into a 2000x1500 bitmap on the second pass.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(filePath, options);
                    options.inSampleSize = BitmapHelper.calculateInSampleSize(options, screenWidth, screenHeight);
                    options.inJustDecodeBounds = false;
                    Bitmap decodeFile = BitmapFactory.decodeFile(filePath, options);
                    WallpaperManager.getInstance(activity.getApplicationContext()).setBitmap(decodeFile);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        } else if (RomUtils.isXiaomi()) {
            try {
                ComponentName componentName = new ComponentName("com.android.thememanager", "com.android.thememanager.activity.WallpaperDetailActivity");
                Intent intent = new Intent("miui.intent.action.START_WALLPAPER_DETAIL");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "image/*");
                intent.putExtra("mimeType", "image/*");
                intent.setComponent(componentName);
                // Started for a result so that WallerDetailActivity.onActivityResult runs when the
                // wallpaper screen returns.
                activity.startActivityForResult(intent, REQUEST_CODE);
            } catch (Exception e) {
                // Failures are only printed; intent2SetWallPaper has no callback, so the caller is
                // not told.
                e.printStackTrace();
            }
        }
    }

    /***
     * 设置主屏幕,图片类型
     * @param picturePath
     * @param onWallerInterface
     */
    public static void setLauncherWaller(String picturePath, OnWallerInterface onWallerInterface) {
        // Without a listener nothing is decoded or set.
        if (onWallerInterface == null) {
            return;
        }
        // The screen size is read on the calling thread and captured by the lambda that later runs
        // on the io scheduler.
        int screenWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
        int screenHeight = ScreenUtils.getScreenHeight(BaseApplication.getInstance());
        try {
            Observable.create(e -> {
                BitmapFactory.Options options;
                options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(picturePath, options);
                options.inSampleSize = BitmapHelper.calculateInSampleSize(options, screenWidth, screenHeight);
                options.inJustDecodeBounds = false;
                Bitmap decodeFile = BitmapFactory.decodeFile(picturePath, options);
                // From API 24 the bitmap is re-encoded to a stream and set with FLAG_SYSTEM only,
                // leaving the lock screen untouched; the crop hint covers the whole decoded bitmap
                // and allowBackup is false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    InputStream inputStream = BitmapHelper.bitmap2InputStream(decodeFile);
                    WallpaperManager instance2 = WallpaperManager.getInstance(BaseApplication.getInstance());
                    Rect rect = new Rect(0, 0, decodeFile.getWidth(), decodeFile.getHeight());
                    instance2.setStream(inputStream, rect, false, WallpaperManager.FLAG_SYSTEM);
                    inputStream.close();
                    // The emitted bitmap reaches the main-thread subscriber, which recycles it and
                    // then reports success.
                    e.onNext(decodeFile);
                } else {
                    // Before API 24, setNormalWaller sets the bitmap, reports success or failure
                    // and recycles it on the io thread. No item is emitted, so the subscriber's
                    // success handler does not report a second time.
                    setNormalWaller(decodeFile, onWallerInterface);
                }
                e.onComplete();
            })
                    .subscribeOn(Schedulers.io())
                    .timeout(15, TimeUnit.SECONDS, new Observable<Bitmap>() {
                        // Runs when nothing finishes within 15 seconds and only calls
                        // setWallerFail; because the timeout sits before observeOn, this call is
                        // not moved to the main thread.
                        @Override
                        public void subscribeActual(@io.reactivex.rxjava3.annotations.NonNull Observer<? super Bitmap> observer) {
                            onWallerInterface.setWallerFail();
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object -> {
                                Bitmap bitmap = (Bitmap) object;
                                BitmapHelper.recycler(bitmap);
                                onWallerInterface.setWallerSuccess();
                            }
                            ,
                            throwable -> {
                                // Exceptions thrown inside the create lambda arrive here, such as
                                // an IOException from setStream or a null bitmap from decoding.
                                onWallerInterface.setWallerFail();
                            });
        } catch (Exception e) {
            // This catch covers only building and subscribing the chain; errors inside the work go
            // to the error consumer above.
            e.printStackTrace();
            onWallerInterface.setWallerFail();
        }

    }

    /**
     * Returns false for an empty path, a null service or an exception from setToWallPaper, and
     * true once that call returns; the wallpaper outcome itself is left to the service and the
     * listener it receives.
     */
    public static boolean setLiveBitmap(LiveWallpaperService liveWallpaperService,String videoPath, OnWallerInterface onWallerInterface){

        if (TextUtils.isEmpty(videoPath)) {
            return false;
        }
        if (liveWallpaperService == null) {
            return false;
        }

        try {
            liveWallpaperService.setToWallPaper(BaseApplication.getInstance(), videoPath, onWallerInterface);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Unlike setLiveBitmap, a null videoWallpaper does nothing and still returns true; only an
     * empty path or an exception from setToWallPaper yields false.
     */
    public static boolean setLiveWaller(String videoPath, VideoWallpaper videoWallpaper, OnWallerInterface onWallerInterface) {
        if (TextUtils.isEmpty(videoPath)) {
            return false;
        }
        if (videoWallpaper != null) {
            try {
                videoWallpaper.setToWallPaper(BaseApplication.getInstance(), videoPath, onWallerInterface);

            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

        }

        return true;
    }

    /**
     * 设置锁屏画面
     *
     * @param picturePath
     * @param onWallerInterface
     */
    public static void setLockWaller(String picturePath, OnWallerInterface onWallerInterface) {
        if (onWallerInterface == null) {
            return;
        }
        int screenWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
        int screenHeight = ScreenUtils.getScreenHeight(BaseApplication.getInstance());

        // On this ROM branch the image goes to the system wallpaper activity and the listener is
        // not called; the result comes back through WallerDetailActivity.onActivityResult.
        if (RomUtils.isXiaomi()) {
            intent2SetWallPaper(picturePath);
        } else {
            try {
                Observable.create(e -> {
                    BitmapFactory.Options options;
                    options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(picturePath, options);
                    options.inSampleSize = BitmapHelper.calculateInSampleSize(options, screenWidth, screenHeight);
                    options.inJustDecodeBounds = false;
                    Bitmap decodeFile = BitmapFactory.decodeFile(picturePath, options);
                    WallpaperManager instance = WallpaperManager.getInstance(BaseApplication.getInstance());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        InputStream inputStream = BitmapHelper.bitmap2InputStream(decodeFile);
                        // A null crop hint lets WallpaperManager use the whole image, and
                        // FLAG_LOCK changes only the lock screen.
                        instance.setStream(inputStream, null, false, WallpaperManager.FLAG_LOCK);
                        inputStream.close();
                        // No onComplete is sent, so success is reported once per emitted bitmap,
                        // which happens only on API 24 and later.
                        e.onNext(decodeFile);
                    } else {
                        // Before API 24 there is no lock-only flag, so setNormalWaller sets the
                        // system wallpaper and reports through the listener itself.
                        setNormalWaller(decodeFile, onWallerInterface);
                    }
                    // The subscriber ignores the emitted bitmap, so recycling it right after
                    // emission does not affect the callback.
                    BitmapHelper.recycler(decodeFile);
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bitmap -> {
                                    onWallerInterface.setWallerSuccess();
                                }
                                ,
                                throwable -> {
                                    onWallerInterface.setWallerFail();
                                });
            } catch (Exception e) {
                e.printStackTrace();
                onWallerInterface.setWallerFail();
            }
        }

    }

    /**
     * 普通常规机型的壁纸设置
     *
     * @param decodeFile 　壁纸图片
     * @param wallerInterface　设置回调
     */
    public static void setNormalWaller(Bitmap decodeFile, OnWallerInterface wallerInterface) {
        // With a null listener the bitmap is neither set nor recycled.
        if (wallerInterface == null) {
            return;
        }
        try {
            WallpaperManager.getInstance(BaseApplication.getInstance()).setBitmap(decodeFile);
            wallerInterface.setWallerSuccess();
        } catch (IOException e) {
            e.printStackTrace();
            wallerInterface.setWallerFail();
        } finally {
            // The bitmap is recycled on both success and failure, so callers must not use it after
            // this call.
            BitmapHelper.recycler(decodeFile);
        }
    }


}

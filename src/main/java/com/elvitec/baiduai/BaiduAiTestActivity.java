/*
 * Runs a person cut-out test on an image path passed in the launching Intent, starting from a
 * button click. rotaImage checks the EXIF orientation and, when it is nonzero, re-encodes the
 * image to PNG. compressBitmap then shrinks it. startRequestOnBackground sends it to
 * BaiduApi.person_partition on an IO thread, parses the JSON, crops the returned foreground to the
 * union of the person boxes and saves both images. The result is posted on EventBus and handled by
 * onEventMainThread, which shows the small image. mImagePath is shared state that each step
 * overwrites with the file the next step reads.
 */
package com.elvitec.baiduai;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldeno.next.common.commonutils.LogUtils;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseApplication;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.elvitec.picture.R;
import com.elvitec.picture.gui.BaseActivity;
import com.elvitec.report.union.UIUtil;

import lib.compress.image.core.SinglePicCompressor;

import lib.compress.image.core.listener.OnCompressSinglePicListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaiduAiTestActivity extends BaseActivity {

    /**
     * Starts as the PICTURE_PATH extra, then is replaced by the rotated PNG path and by the
     * compressed file path, so each step reads the previous step's output.
     */
    public String mImagePath = null;
    public Button startKoutu;
    public ImageView showPic;
    /**
     * 时间戳用来表示不同的图片
     */
    public String mTimestamp = System.currentTimeMillis() + "";
    public TextView mPathTV;
    /**
     * EXIF rotation in degrees (0, 90, 180 or 270) from the latest rotaImage run; it is written on
     * an IO thread.
     */
    public int angle;

    @Override
    public int getContentViewId() {
        return R.layout.activity_baiduai_test;
    }

    @Override
    public void initViewAndData() {
        // Pairs with the unregister in onDestroy; without this, onEventMainThread never receives
        // the posted PersonPartitionResult.
        EventBus.getDefault().register(this);
        mPathTV = (TextView) obtainView(R.id.tv_content);
        startKoutu = (Button) obtainView(R.id.bt_1);
        showPic = (ImageView) obtainView(R.id.showpic_img);
        // The click listener is attached only when extras hold a non-empty PICTURE_PATH, so
        // without it the button does nothing and bundle stays null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
            mImagePath = bundle.getString("PICTURE_PATH");
            mPathTV.setText(mImagePath);
            if (TextUtils.isEmpty(mImagePath)) {
                ToastUitl.show("选择路径为空", 500);
                return;
            }
            startKoutu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.i("CleanAd", "BaiduAiTestActivity onClick ");
                    rotaImage();
                }
            });
        }

    }

    @Subscribe
    public void onEventMainThread(PersonPartitionResult result) {
        if (result != null) {
            ToastUitl.show("抠图出来了" + result.getSmallBitmapPath(), 2000);
            showPic.setImageURI(Uri.fromFile(new File(result.getSmallBitmapPath())));
        }

    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public Bundle bundle;

    // 服务请求
    private void startRequestOnBackground() {
        /**
         * 创建一个 Observable request ，在这里面根据选择的图片创建
         */
        Observable.create(new ObservableOnSubscribe<PersonPartitionEntity>() {

            @Override
            public void subscribe(ObservableEmitter<PersonPartitionEntity> emitter) throws Exception {
                // Blocking network call, which is why the Observable is subscribed on
                // Schedulers.io(); a null return from any failure inside it lands in the
                // empty-result branch.
                String result = BaiduApi.person_partition(mImagePath);

                PersonPartitionEntity personPartitionEntity = null;

                if (TextUtils.isEmpty(result)) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(new NetworkException("result is null"));
                    }
                } else {
                    Context context = BaiduAiTestActivity.this;
                    if (context == null) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(new OtherException("context is null"));
                        }
                    } else {
                        Gson gson = new Gson();
                        personPartitionEntity = gson.fromJson(result, PersonPartitionEntity.class);
                        if (personPartitionEntity == null) {
                            if (!emitter.isDisposed()) {
                                emitter.onError(new NetworkException("personPartitionEntity is null"));
                            }
                        } else if (!emitter.isDisposed()) {
                            emitter.onNext(personPartitionEntity);
                        }
                    }
                }
                // In RxJava 2 the emitter reports disposed once onError has been delivered, so
                // this onComplete only fires after onNext or when the subscriber has not gone
                // away.
                if (!emitter.isDisposed()) {
                    emitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PersonPartitionEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PersonPartitionEntity personPartitionEntity) {

                Bitmap newBitmap = null;
                Bitmap big = null;//扣图大图
                try {
                    // No result is saved or posted when no person was found; only the first array
                    // element is checked for null.
                    if (personPartitionEntity.getPerson_num() == 0 || personPartitionEntity.getPerson_info() == null || personPartitionEntity.getPerson_info()[0] == null) {
                        return;
                    }
                    String base64result = personPartitionEntity.getForeground();
                    if (TextUtils.isEmpty(base64result)) {
                        return;
                    }

                    Rect rect = new Rect();
                    for (PersonPartitionEntity.PersonInfo info : personPartitionEntity.getPerson_info()) {
                        // The first box with nonzero area seeds the rectangle and later boxes
                        // widen it to the smallest rectangle holding all boxes, with coordinates
                        // truncated to int. Example: left 10, top 20, size 100x200 gives
                        // (10,20,110,220); a second box at left 50, top 5, size 100x100 widens it
                        // to (10,5,150,220).
                        if (rect.isEmpty()) {
                            int left = (int) info.getLeft();
                            int top = (int) info.getTop();
                            int right = (int) (info.getWidth() + info.getLeft());
                            int bottom = (int) (info.getHeight() + info.getTop());
                            rect.set(left, top, right, bottom);
                        } else {
                            int left = (int) info.getLeft();
                            int top = (int) info.getTop();
                            int right = (int) (info.getWidth() + info.getLeft());
                            int bottom = (int) (info.getHeight() + info.getTop());
                            rect.set(Math.min(rect.left, left),
                                    Math.min(rect.top, top),
                                    Math.max(rect.right, right),
                                    Math.max(rect.bottom, bottom));
                        }
                    }
                    //从base64，获取到bitmap图片
                    big = base64ToImage(base64result);
                    // Width and height are clipped to the decoded image: with a 120px-wide image
                    // and rect left 10, right 150, the width is min(140, 110) = 110.
                    newBitmap = Bitmap.createBitmap(big, rect.left, rect.top,
                            Math.min(rect.right - rect.left, big.getWidth() - rect.left),
                            Math.min(rect.bottom - rect.top, big.getHeight() - rect.top));
                    // createBitmap can return the source itself when the crop covers all of it;
                    // because saveBigBitmap recycles big next, the copy keeps newBitmap drawable.
                    if (newBitmap == big) {
                        newBitmap = big.copy(Bitmap.Config.ARGB_8888, false);
                    }

                    // The big PNG is written before the emptiness check, so it exists even when
                    // the crop is blank; saveBigBitmap recycles big whether or not it succeeds.
                    saveBigBitmap(big);
                    // A crop whose pixels are all 0 stops here without saving or posting.
                    if (!checkEmptyBitmap(newBitmap)) {
                        return;
                    }
                    // saveBitmap recycles newBitmap; the result paths are rebuilt from mTimestamp,
                    // so they name the files just written.
                    if (saveBitmap(newBitmap)) {
                        PersonPartitionResult personPartitionResult = new PersonPartitionResult();
                        personPartitionResult.setBigBitmapPath(getSaveBigBitmapPath());
                        personPartitionResult.setSmallBitmapPath(getSaveBitmapPath());
                        personPartitionResult.setOriginal(mImagePath);
                        EventBus.getDefault().post(personPartitionResult);
                    }


                } catch (Exception e) {

                } finally {
                    // After a full run the save methods have already recycled both bitmaps and the
                    // isRecycled checks skip them; this block frees them after early returns and
                    // exceptions, which the empty catch ends silently.
                    if (big != null && !big.isRecycled()) {
                        big.recycle();
                    }
                    if (newBitmap != null && !newBitmap.isRecycled()) {
                        newBitmap.recycle();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }


    private Bitmap base64ToImage(String base64) {
        byte[] bitmapArray;
        // Base64.DEFAULT accepts input with line breaks; decodeByteArray yields null for bytes
        // that are not an image, and the following getWidth call then throws into onNext's catch.
        bitmapArray = Base64.decode(base64, Base64.DEFAULT);

        Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        return bitmap;
    }

    /**
     * Returns true as soon as one pixel is nonzero, scanning column by column, and false only when
     * every ARGB value is 0; a fully transparent crop therefore counts as empty. The worst case
     * costs one getPixel call per pixel.
     */
    private boolean checkEmptyBitmap(Bitmap bitmap) {
        for (int i = 0; i < bitmap.getWidth(); i++) {
            for (int j = 0; j < bitmap.getHeight(); j++) {
                if (bitmap.getPixel(i, j) != 0) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Compression runs asynchronously inside SinglePicCompressor and writes into the cut-out cache
     * folder; only onSuccess continues the chain, and onError just logs.
     */
    private void compressBitmap() {
        String path = CacheUtil.getCutoutCacheFolder(this).getAbsolutePath();

        SinglePicCompressor.withSinglePic(this, mImagePath)
                .maxPx(1500)
                .maxSize(1500)
                .cacheDir(path).setOnCompressSinglePicListener(new OnCompressSinglePicListener() {
            @Override
            public void onError(String error) {
                LogUtils.e("[PersonPartitionDialogFragment] [OnCompressSinglePicListener] 压缩图片 onError:%s", error);
            }

            @Override
            public void onStart() {
                // Only logs the source file's size and dimensions; inJustDecodeBounds reads the
                // header without allocating pixels.
                File file = new File(mImagePath);
                if (file.exists()) {//文件存在
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(mImagePath, options);
                    int width = options.outWidth;
                    int height = options.outHeight;
                    LogUtils.e("[PersonPartitionDialogFragment] [OnCompressSinglePicListener] 压缩图片 start:%s,length=%s,width=%s,height=%s" +
                            file.getAbsolutePath() + "-------file.length()---------" + file.length() + "---------outWidth-------" + width + "-------outHeight---------" + height);
                }

            }

            @Override
            public void onSuccess(File file) {
                //压缩成功后调用，返回压缩后的图片文件
                if (file == null || !file.exists()) {//文件不存在
                    LogUtils.e("[PersonPartitionDialogFragment] [OnCompressSinglePicListener] 压缩图片 onSuccess:文件不存在");
                    return;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                int width = options.outWidth;
                int height = options.outHeight;

                LogUtils.d("[PersonPartitionDialogFragment] [OnCompressSinglePicListener] 压缩图片 onSuccess:%s,length=%s,width=%s,height=%s" +
                        "-------getAbsolutePath---------" + file.getAbsolutePath() + "-------length---------" + file.length()
                        + "-------outWidth---------" + width + "-------outHeight---------" + height);

                // From here on the request reads the compressed file rather than the rotated or
                // original one.
                mImagePath = file.getAbsolutePath();
                startRequestOnBackground();
            }
        }).start();
    }


    /**
     * 获得剪切后的大图保存路径
     */
    private String getSaveBigBitmapPath() {

        // Shares the folder and mTimestamp suffix with the other saved files, so every run within
        // one activity instance writes to the same names and replaces earlier output.
        return CacheUtil.getCutoutCacheFolder(UIUtil.getContext()).getAbsolutePath()
                .concat(File.separator).concat("person_partition_big").concat(mTimestamp).concat(".").concat("png");
    }

    /**
     * 获得剪切后的小图保存路径
     */
    private String getSaveBitmapPath() {

        return CacheUtil.getCutoutCacheFolder(UIUtil.getContext()).getAbsolutePath()
                .concat(File.separator).concat("person_partition").concat(mTimestamp).concat(".").concat("png");
    }

    /**
     * 保持  bitmap 最大图，保存
     */
    public boolean saveBigBitmap(Bitmap pBitmap) {
        // Writes pBitmap as PNG, where the quality argument has no effect, and recycles it in
        // every case, so callers must not draw it afterwards. mkdir creates only the last folder
        // level, and an I/O failure returns false.
        FileOutputStream fos;
        try {
            File file = new File(getSaveBigBitmapPath());
            File fileFolder = file.getParentFile();
            if (null != fileFolder && !fileFolder.exists()) {
                fileFolder.mkdir();
            }
            fos = new FileOutputStream(file);
            //写内容
            pBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            return false;
        } catch (IOException e) {
            return false;
        } finally {
            pBitmap.recycle();
        }

        return true;
    }

    /**
     * 保持  bitmap 保存
     */
    public boolean saveBitmap(Bitmap pBitmap) {
        // Same write-and-recycle contract as saveBigBitmap, for the cropped image; it also turns
        // any other Exception into false.
        FileOutputStream fos;
        try {
            File file = new File(getSaveBitmapPath());
            File fileFolder = file.getParentFile();
            if (null != fileFolder && !fileFolder.exists()) {
                fileFolder.mkdir();
            }
            fos = new FileOutputStream(file);
            pBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            return false;
        } catch (Exception e) {
            return false;
        } finally {
            pBitmap.recycle();
        }
        return true;
    }


    /**
     * Returns the path of the rotated image file inside the cache folder.
     */
    private String getRotaBitmapPath() {
        return CacheUtil.getCutoutCacheFolder(this).getAbsolutePath()
                .concat(File.separator).concat("person_rota").concat(mTimestamp).concat(".").concat("png");
    }

    /**
     * Called from the button. The work and the observer both run on IO threads, so compressBitmap,
     * and through it the network request, starts off the main thread.
     */
    public void rotaImage() {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                LogUtils.i("CleanAd", "BaiduAiTestActivity subscribe rotaImage ");
                // Any orientation other than the three rotations gives 0, and the file is then
                // passed on unchanged.
                angle = getImageDegree(mImagePath);
                if (angle == 0) {
                    emitter.onNext(true);
                    emitter.onComplete();
                    return;
                }
                Bitmap bitmap = null;
                try {
                    LogUtils.i("CleanAd", "BaiduAiTestActivity subscribe 处理旋转 ");
                    // The blocking get waits until Glide has decoded the image, fitted to
                    // 1080x1920 by centre crop, which is why this must stay off the main thread.
                    // mImagePath changes only when the save succeeds.
                    bitmap = Glide.with(BaseApplication.getInstance().getApplicationContext()).load(mImagePath).asBitmap().centerCrop().into(1080, 1920).get();
                    if (saveRotaBitmap(bitmap)) {
                        // mImagePath becomes the file path returned by getRotaBitmapPath, so
                        // later steps read that path.
                        mImagePath = getRotaBitmapPath();
                        emitter.onNext(true);
                    } else {
                        emitter.onNext(false);
                    }
                    emitter.onComplete();
                } catch (Exception e) {
                    // Exceptions become false rather than onError, so the observer only logs and
                    // the chain stops there.
                    emitter.onNext(false);
                    emitter.onComplete();
                } finally {
                    // saveRotaBitmap already recycles the bitmap on its own path; this covers
                    // failures before the save is reached.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.i("CleanAd", "BaiduAiTestViewModel onError 旋转失败22");
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The BaseObserver call only logs the value.
                        super.onNext(aBoolean);
                        LogUtils.i("CleanAd", "BaiduAiTestActivity onNext 旋转 aBoolean " + aBoolean);
                        if (aBoolean) {
                            LogUtils.i("CleanAd", "BaiduAiTestActivity onNext 旋转成功 aBoolean 222 " + aBoolean);
                            compressBitmap();
                        } else {
                            LogUtils.i("CleanAd", "BaiduAiTestViewModel onError 旋转失败 11 ");
                        }
                    }
                });
    }

    /**
     * Same PNG write-and-recycle contract as saveBigBitmap, targeting getRotaBitmapPath and
     * logging each failure before returning false.
     */
    public boolean saveRotaBitmap(Bitmap pBitmap) {
        FileOutputStream fos;
        try {
            File file = new File(getRotaBitmapPath());
            LogUtils.i("CleanAd", "BaiduAiTestActivity saveRotaBitmap image save start:%s " + file.getAbsolutePath());
            File fileFolder = file.getParentFile();
            if (null != fileFolder && !fileFolder.exists()) {
                fileFolder.mkdir();
            }
            fos = new FileOutputStream(file);
            pBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            LogUtils.e("[PersonPartitionDialogFragment] [saveRotaBitmap] FileNotFoundException:%s", e.getMessage());
            return false;
        } catch (IOException e) {
            LogUtils.e("[PersonPartitionDialogFragment] [saveRotaBitmap] IOException:%s", e.getMessage());
            return false;
        } finally {
            pBitmap.recycle();
        }
        return true;
    }


    /**
     * Maps the EXIF orientation tag to degrees. A missing tag reads as normal; mirrored or
     * transposed orientations and an IOException all give 0.
     */
    private int getImageDegree(String path) {
        int tag = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int degree = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch (degree) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    tag = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    tag = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    tag = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return tag;
    }

    /**
     * Passed to onError when the response is empty or Gson parses it to null.
     */
    public static  class  NetworkException extends Exception{
        public NetworkException(String message) {
            super(message);
        }
    }

    /**
     * Passed to onError by the context check in startRequestOnBackground; the wrapping
     * constructors keep the given cause.
     */
    public static  class  OtherException extends Exception{

        public OtherException(String message) {
            super(message);
        }

        public OtherException(Exception pE) {
            super(pE);
        }

        public OtherException(Throwable pE) {
            super(pE);
        }
    }
}

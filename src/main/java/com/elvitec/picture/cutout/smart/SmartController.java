/*
 * Runs a person cutout for one photo and reports the outcome through SmartListener. rotaImage
 * reads the EXIF orientation and, for a rotated photo, re-renders it through Glide into a fixed
 * temp file. startCompressBitmap then shrinks the chosen file, and startRequestOnBackground sends
 * it to BaiduApi.person_partition. The returned Base64 foreground is decoded, cropped to the union
 * of the reported person boxes and saved as two PNGs in the cutout cache. All state sits on one
 * shared instance: mTimestamp fixes the output names, changePath carries the rotated path between
 * stages, and disposable holds only the request-stage subscription.
 */
package com.elvitec.picture.cutout.smart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.Base64;

import com.seldeno.next.common.commonutils.LogUtils;
import com.angogo.framework.BaseApplication;
import com.google.gson.Gson;
import com.elvitec.baiduai.BaiduAiTestActivity;
import com.elvitec.baiduai.BaiduApi;
import com.elvitec.baiduai.BaseObserver;
import com.elvitec.baiduai.CacheUtil;
import com.elvitec.baiduai.PersonPartitionEntity;
import com.elvitec.baiduai.PersonPartitionResult;
import com.elvitec.report.union.UIUtil;

import lib.compress.image.core.SinglePicCompressor;
import lib.compress.image.core.listener.OnCompressSinglePicListener;
import com.bumptech.glide.Glide;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class SmartController {

    /**
     * Created eagerly and returned by getInstance, so every caller shares disposable, mTimestamp,
     * changePath and angle.
     */
    public static volatile SmartController smartController = new SmartController();
    /**
     * Assigned only in startRequestOnBackground's onSubscribe and replaced by each new request, so
     * cancel reaches only the latest network stage, never rotation or compression.
     */
    public Disposable disposable;
    /**
     * Captured once when the singleton is built, so getSaveBitmapPath and getSaveBigBitmapPath
     * return the same names for the whole process and each successful cutout overwrites the
     * previous pair.
     */
    public String mTimestamp = "" + System.currentTimeMillis();
    /**
     * Set after saveRotaBitmap succeeds, read in rotaImage's onNext to pick the file to compress,
     * and cleared at the start of startCompressBitmap.
     */
    public String changePath;
    /**
     * Holds 0, 90, 180 or 270 from the last getImageDegree call; only rotaImage writes it.
     */
    public int angle;

    public static SmartController getInstance() {
        return smartController;
    }

    /**
     * A full run from rotaImage calls smartStart twice, once there and once in
     * startCompressBitmap; smartError receives the path handed to the failing stage, which may be
     * the original, the rotated copy or the compressed file.
     */
    public interface SmartListener {
        void smartSuccess(PersonPartitionResult personPartitionResult);

        void smartError(String originalPath);

        void smartStart();
    }

    /**
     * Stops only the pending BaiduApi response handling; once disposed, that stage sends no
     * further listener callbacks.
     */
    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * 文件路径获取
     */
    private String getSaveBitmapPath() {
        // Gives the cropped cutout its name, "person_partition" plus mTimestamp plus ".png",
        // inside the cutout cache folder.
        File cacheFileDir = CacheUtil.getCutoutCacheFolder(UIUtil.getContext());
        String targetFilePath = cacheFileDir.getAbsolutePath()
                .concat(File.separator)
                .concat("person_partition")
                .concat(mTimestamp)
                .concat(".png");
        return targetFilePath;
    }

    /**
     * 大文件路径获取
     */
    private String getSaveBigBitmapPath() {
        // Shares mTimestamp with getSaveBitmapPath so the full foreground and its crop always form
        // a matching pair.
        File cacheFileDir = CacheUtil.getCutoutCacheFolder(UIUtil.getContext());
        String targetFilePath = cacheFileDir.getAbsolutePath()
                .concat(File.separator)
                .concat("person_partition_big")
                .concat(mTimestamp)
                .concat(".png");
        return targetFilePath;
    }

    /**
     * 文件路径获取
     */
    private String getRotaBitmapPath(Context context) {
        // Has no timestamp and no extension, so every rotation overwrites the same temp file in
        // the DIRECTORY_TEMP subfolder of the taken-photo cache.
        File cacheFileDir = CacheUtil.getTakenPhotoCacheFolder(context);
        String targetFilePath = cacheFileDir.getAbsolutePath()
                .concat(File.separator)
                .concat("DIRECTORY_TEMP")
                .concat(File.separator)
                .concat("BAIDU_PERSON_PARTITION_ROTA_FILENAME");
        return targetFilePath;
    }

    /**
     * 过滤空图片
     *
     * @return 返回false 说明没扣到任何人
     */
    private boolean checkEmptyBitmap(Bitmap bitmap) {
        // Walks column by column and returns at the first pixel whose ARGB value is not exactly 0;
        // when nothing is found a 500x800 crop costs 400,000 getPixel calls.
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
     * 保存文件到本地
     */
    public boolean saveBitmap(Bitmap bitmap) {
        try {
            // mkdir creates only the last missing directory level; if a higher level is missing,
            // the stream constructor throws and the method returns false.
            File file = new File(getSaveBitmapPath());
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdir();
            }
            FileOutputStream os = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.flush();
            os.close();
        } catch (FileNotFoundException e) {
            return false;
        } catch (Exception e) {
            return false;
        } finally {
            // Recycles the bitmap on every outcome, so callers must not touch it afterwards;
            // onNext's finally checks isRecycled for this reason.
            bitmap.recycle();
        }
        return true;
    }

    /**
     * 保存文件到本地
     */
    public boolean saveBigBitmap(Bitmap bitmap) {
        // Catches only FileNotFoundException and IOException; other exceptions still recycle the
        // bitmap and then reach onNext's catch, which reports smartError.
        try {
            File file = new File(getSaveBigBitmapPath());
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdir();
            }
            FileOutputStream os = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.flush();
            os.close();
        } catch (FileNotFoundException e) {
            return false;
        } catch (IOException e) {
            return false;
        } finally {
            bitmap.recycle();
        }
        return true;
    }

    /**
     * 保存旋转之后的文件到本地
     */
    public boolean saveRotaBitmap(Bitmap bitmap, Context context) {
        try {
            // The same fixed path is later read back by getRotaBitmapPath, so no returned name is
            // needed.
            File file = new File(getRotaBitmapPath(context));
            LogUtils.i("CleanAd", "BaiduAiTestActivity saveRotaBitmap image save start:%s "
                    + file.getAbsolutePath());
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdir();
            }
            FileOutputStream os = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.flush();
            os.close();
        } catch (FileNotFoundException e) {
            LogUtils.e("[PersonPartitionDialogFragment] [saveRotaBitmap] FileNotFoundException:%s",
                    e.getMessage());
            return false;
        } catch (IOException e) {
            LogUtils.e("[PersonPartitionDialogFragment] [saveRotaBitmap] IOException:%s",
                    e.getMessage());
            return false;
        } finally {
            // Recycles the Glide bitmap here, so rotaImage's finally sees isRecycled and skips it.
            bitmap.recycle();
        }
        return true;
    }

    /**
     * 异步进行处理
     */
    public void rotaImage(final Context context, final String originalPath, final SmartListener listener) {

        final String path = originalPath;
        // Called synchronously on the caller's thread before any background work starts.
        if (listener != null) {
            listener.smartStart();
        }
        //做图片处理，然后在进行识别调用
        Observable<Boolean> observable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                LogUtils.i("CleanAd", "BaiduAiTestActivity subscribe rotaImage path " + path);

                // Returns 0 for normal orientation, a missing tag, a read error and mirrored
                // orientations, so in all these cases the original file goes straight to
                // compression.
                angle = getImageDegree(path);
                LogUtils.i("CleanAd", "BaiduAiTestActivity subscribe rotaImage angle " + angle);
                if (angle == 0) {
                    emitter.onNext(true);
                    emitter.onComplete();
                    return;
                }
                Bitmap resource = null;
                try {
                    //加载图片并按容器尺寸裁剪，另存到临时文件
                    LogUtils.i("CleanAd", "BaiduAiTestActivity subscribe 处理旋转 ");
                    // Runs a blocking get() on the io thread. centerCrop scales to fill 1080x1920
                    // and trims the rest: a 3000x4000 photo scales by max(0.36, 0.48) to
                    // 1440x1920, then loses 180 px on each side.
                    resource = Glide.with(BaseApplication.getInstance().getApplicationContext())
                            .load(path)
                            .asBitmap()
                            .centerCrop()
                            .into(1080, 1920)/*容器组件的宽高值*/
                            .get();
                    // changePath is set only when the PNG write succeeds, so a failed save leaves
                    // it empty and the original path is used.
                    if (saveRotaBitmap(resource, context)) {
                        changePath = getRotaBitmapPath(context);
                        emitter.onNext(true);
                    } else {
                        emitter.onNext(false);
                    }
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onNext(false);
                    emitter.onComplete();
                } finally {
                    if (resource != null && !resource.isRecycled()) {
                        resource.recycle();
                    }
                }
            }
        });

        // If nothing arrives within 15 s, the fallback calls smartError but emits nothing
        // downstream, so neither onNext nor onError follows.
        observable.subscribeOn(Schedulers.io())
                .timeout(15, TimeUnit.SECONDS, new Observable<Boolean>() {
                    @Override
                    public void subscribeActual(Observer<? super Boolean> observer) {
                        if (listener != null) {
                            listener.smartError(path);
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        LogUtils.i("CleanAd", "BaiduAiTestActivity onNext 旋转 aBoolean " + aBoolean);
                        // Both branches make the same choice: the file is picked by changePath
                        // alone, not by the boolean.
                        if (aBoolean) {
                            // 获取图片路径
                            LogUtils.i("CleanAd", "BaiduAiTestActivity onNext 旋转成功 changePath  " + changePath);
                            if (!TextUtils.isEmpty(changePath)) {
                                startCompressBitmap(context, getRotaBitmapPath(context), listener);
                            } else {
                                startCompressBitmap(context, path, listener);
                            }
                        } else {
                            LogUtils.i("CleanAd", "BaiduAiTestViewModel onError 旋转失败 11 ");
                            if (!TextUtils.isEmpty(changePath)) {
                                startCompressBitmap(context, getRotaBitmapPath(context), listener);
                            } else {
                                startCompressBitmap(context, path, listener);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (listener != null) {
                            listener.smartError(path);
                        }
                        LogUtils.i("CleanAd", "BaiduAiTestViewModel onError 旋转失败22");
                    }
                });

    }

    /**
     * Maps the EXIF orientation tag to clockwise degrees; a missing tag defaults to
     * ORIENTATION_NORMAL and an IOException is swallowed, both giving 0.
     */
    private int getImageDegree(String path) {
        ExifInterface exifInterface = null;
        int ori = 0;
        try {
            exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            LogUtils.i("CleanAd", "SmartController getImageDegree 旋转角度 " + orientation);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    ori = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    ori = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    ori = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ori;
    }

    /**
     * A malformed Base64 string makes decode throw, and undecodable image bytes yield null;
     * onNext's catch turns either case into smartError.
     */
    private Bitmap base64ToImage(String content) {
        byte[] bytes = Base64.decode(content, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private void startRequestOnBackground(final Context context, final String orignalPath, final SmartListener listener) {
        final String path = orignalPath;

        Observable<PersonPartitionEntity> observable = Observable.create(new ObservableOnSubscribe<PersonPartitionEntity>() {
            @Override
            public void subscribe(ObservableEmitter<PersonPartitionEntity> emitter) throws Exception {
                // Blocking network call on the io thread; an empty response becomes a
                // NetworkException.
                String content =  BaiduApi.person_partition(orignalPath);
                if (TextUtils.isEmpty(content)) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(new BaiduAiTestActivity.NetworkException("result is null"));
                    }
                } else {
                    // The context is checked only after the response arrives, so the request is
                    // still sent when context is null.
                    if (context == null) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(new BaiduAiTestActivity.OtherException("context is null"));
                        }
                    } else {
                        PersonPartitionEntity personPartitionEntity = new Gson().fromJson(content, PersonPartitionEntity.class);
                        if (personPartitionEntity != null) {
                            if (!emitter.isDisposed()) {
                                emitter.onNext(personPartitionEntity);
                            }
                        } else {
                            if (!emitter.isDisposed()) {
                                emitter.onError(new BaiduAiTestActivity.NetworkException("personPartitionEntity is null"));
                            }
                        }
                    }
                }
                // After onError the emitter reports itself disposed, so this completes only the
                // success path.
                if (!emitter.isDisposed()) {
                    emitter.onComplete();
                }
            }
        });
        // The 15 s limit covers waiting for the response; because of observeOn, the decode and
        // save work in onNext is not timed. On timeout, smartError gets the compressed file path.
        observable.subscribeOn(Schedulers.io())//请求在新的线程中执行
                .timeout(15, TimeUnit.SECONDS, new Observable<PersonPartitionEntity>() {
                    @Override
                    public void subscribeActual(Observer<? super PersonPartitionEntity> observer) {
                        if (listener != null) {
                            listener.smartError(path);
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .subscribe(new Observer<PersonPartitionEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing the handle here is what lets cancel dispose this request.
                        disposable = d;
                    }

                    @Override
                    public void onNext(PersonPartitionEntity personPartitionEntity) {
                        Bitmap foreImage = null;
                        Bitmap resultBitmap = null;
                        try {
                            // Needs at least one person and a non-null first entry; a null later
                            // entry throws in the loop below and ends in smartError.
                            if (personPartitionEntity.getPerson_num() == 0
                                    || personPartitionEntity.getPerson_info() == null
                                    || personPartitionEntity.getPerson_info()[0] == null) {
                                if (listener != null) {
                                    listener.smartError(path);
                                }
                                return;
                            }
                            String content = personPartitionEntity.getForeground();
                            if (TextUtils.isEmpty(content)) {
                                if (listener != null) {
                                    listener.smartError(path);
                                }
                                return;
                            }
                            // Builds the union of all person boxes, truncating float coordinates.
                            // For boxes (10,20,w100,h200) and (80,5,w50,h100) the rect is
                            // (10,20,110,220), then (10,5,130,220); a zero-size first box leaves
                            // rect empty, so the next box replaces it.
                            Rect rect = new Rect();
                            //从人像列表获取人像的矩阵范围
                            for (PersonPartitionEntity.PersonInfo p : personPartitionEntity.getPerson_info()) {
                                if (rect.isEmpty()) {
                                    rect.set((int) p.getLeft(), (int) p.getTop(), (int) (p.getWidth() + p.getLeft()), (int) (p.getTop() + p.getHeight()));
                                } else {
                                    rect.set(Math.min(rect.left, (int) p.getLeft()), Math.min(rect.top, (int) p.getTop()), Math.max(rect.right, (int) (p.getWidth() + p.getLeft())), Math.max(rect.bottom, (int) (p.getHeight() + p.getTop())));
                                }
                            }

                            foreImage = base64ToImage(content);

                            //抠人像矩阵范围
                            resultBitmap = Bitmap.createBitmap(foreImage, rect.left, rect.top,
                                    Math.min(rect.right - rect.left, foreImage.getWidth() - rect.left),
                                    Math.min(rect.bottom - rect.top, foreImage.getHeight() - rect.top));
                            // createBitmap can return the source itself when the crop covers the
                            // whole bitmap; the copy keeps resultBitmap valid after saveBigBitmap
                            // recycles foreImage.
                            if (resultBitmap == foreImage) {
                                resultBitmap = foreImage.copy(Bitmap.Config.ARGB_8888, false);
                            }
                            // The return value is ignored and foreImage is recycled inside, so the
                            // result below still names the big path whatever this write did.
                            saveBigBitmap(foreImage);
                            // A crop with only zero-valued pixels counts as no person found and is
                            // reported as smartError.
                            if (checkEmptyBitmap(resultBitmap)) {
                                if (saveBitmap(resultBitmap)) {
                                    PersonPartitionResult result = new PersonPartitionResult();
                                    result.setBigBitmapPath(getSaveBigBitmapPath());
                                    result.setSmallBitmapPath(getSaveBitmapPath());
                                    // orignalPath here is the compressed file handed in by
                                    // startCompressBitmap, not the photo passed to rotaImage.
                                    result.setOriginal(orignalPath);
                                    if (listener != null) {
                                        listener.smartSuccess(result);
                                    }
                                } else {
                                    if (listener != null) {
                                        listener.smartError(path);
                                    }
                                }
                            } else {
                                if (listener != null) {
                                    listener.smartError(path);
                                }
                            }
                        } catch (Exception e) {
                            if (listener != null) {
                                listener.smartError(path);
                            }
                        } finally {
                            // On the success path both bitmaps were already recycled by the save
                            // methods; these checks cover early returns and exceptions.
                            if (foreImage != null && !foreImage.isRecycled()) {
                                foreImage.recycle();
                            }

                            if (resultBitmap != null && !resultBitmap.isRecycled()) {
                                resultBitmap.recycle();
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached for the emitter errors above and for exceptions thrown by
                        // BaiduApi or Gson inside subscribe.
                        if (listener != null) {
                            listener.smartError(path);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 压缩图片
     */
    public void startCompressBitmap(final Context context, final String path, final SmartListener listener) {
        // Clearing is needed because rotaImage's onNext prefers any non-empty changePath; without
        // it, a later photo with angle 0 would compress the previous photo's rotated copy.
        changePath = null;
        if (listener != null) {
            // On a run started by rotaImage this is the second smartStart call.
            listener.smartStart();

        }
        // Compressed output goes into the cutout cache, the same folder as the result PNGs.
        String cacheDir = CacheUtil.getCutoutCacheFolder(context).getAbsolutePath();
        // maxPx and maxSize are both 1500; the compressed file then becomes the input to
        // startRequestOnBackground.
        SinglePicCompressor.withSinglePic(context, path)
                .maxPx(1500)
                .maxSize(1500)
                .cacheDir(cacheDir)
                .setOnCompressSinglePicListener(new OnCompressSinglePicListener() {
                    @Override
                    public void onStart() {
                        File imgFile = new File(path);
                        if (imgFile.exists()) {
                            BitmapFactory.Options opt = new BitmapFactory.Options();
                            // Reads only the header to log the dimensions, so no pixel memory is
                            // allocated.
                            opt.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(path, opt);
                            LogUtils.e("[PersonPartitionDialogFragment] [OnCompressSinglePicListener] 压缩图片 start:%s,length=%s,"
                                    + "width=%s,height=%s" + imgFile.getAbsolutePath() + "-------file.length()---------" + imgFile.length()
                                    + "---------outWidth-------" + opt.outWidth
                                    + "-------outHeight---------" + opt.outHeight);
                        }
                    }

                    @Override
                    public void onSuccess(File file) {
                        // If the compressor reports success without an existing file, the code
                        // only logs, and the listener gets neither smartSuccess nor smartError.
                        if (file != null && file.exists()) {
                            BitmapFactory.Options opt = new BitmapFactory.Options();
                            opt.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(file.getAbsolutePath(), opt);
                            LogUtils.d("[PersonPartitionDialogFragment] [OnCompressSinglePicListener] 压缩图片 onSuccess:%s,length=%s,width=%s,height=%s"
                                    + "-------getAbsolutePath---------" + file.getAbsolutePath()
                                    + "-------length---------" + file.length()
                                    + "-------outWidth---------" + opt.outWidth
                                    + "-------outHeight---------" + opt.outHeight);
                            startRequestOnBackground(context, file.getAbsolutePath(), listener);
                        } else {
                            LogUtils.e("[PersonPartitionDialogFragment] [OnCompressSinglePicListener] 压缩图片 onSuccess:文件不存在");
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // Compression failure reports the input path, which is either the original
                        // photo or the rotated temp file.
                        if (listener != null) {
                            listener.smartError(path);
                        }

                        LogUtils.e("[PersonPartitionDialogFragment] [OnCompressSinglePicListener] 压缩图片 onError:%s", errorMsg);
                    }
                }).start();
    }

}

/*
 * Wraps Glide image requests in static helpers that load a URL, file, resource id or drawable into
 * an ImageView with preset placeholders, error images, scaling, disk caching and round, circle or
 * blur transforms. Many helpers branch on NetWorkUtils.isWifi(). On that branch they decode a
 * still bitmap in 32-bit ARGB_8888. On the other branch they keep Glide's default decoding and
 * usually add a cross-fade. A few helpers hook a RequestListener to read the decoded bitmap's
 * size, either to pick a scale type and start a second, blurred load or to hand the size back to
 * the caller. The remaining methods run blocking Glide requests that return a cached file or
 * bitmap, preload into the cache without a view, or draw drawables into bitmaps without Glide.
 */
package com.seldeno.next.common.commonutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.seldeno.next.common.R;
import com.seldeno.next.common.badge.GlideRoundTransform;
import com.seldeno.next.common.commonutils.safeApi.SafeThrowException;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * 图片加载统一类管理
 */
public class ImageLoaderUtils {

    /**
     * wifi下全部显示高清大图 流量下先显示较差的图
     */
    public static void display(Context context, ImageView imageView, String url,int defalultPicId,int errorPicId) {
        if (imageView == null) {
            SafeThrowException.send("argument error");
        }
        // On the wifi branch asBitmap decodes a single still bitmap, so an animated GIF shows only
        // its first frame, and PREFER_ARGB_8888 asks for full 32-bit colour. The other branch
        // keeps Glide's default decoding, which can play GIFs, and cross-fades the image in. Both
        // branches use the caller's ids for the placeholder and the error image. No disk cache
        // strategy is set, so Glide's default applies.
        if (NetWorkUtils.isWifi()) {
            //wifi下的优化
            Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .placeholder(defalultPicId)
                    .error(errorPicId)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(url)
                    .placeholder(defalultPicId)
                    .crossFade()
                    .error(errorPicId)
                    .into(imageView);
        }
    }

    /**
     * Uses the same wifi split as the five-argument overload, but with the fixed loading and
     * empty-picture drawables and with centerCrop. DiskCacheStrategy.ALL stores both the
     * downloaded source and the cropped result, so a later request for another size can skip the
     * download.
     */
    public static void display(Context context, ImageView imageView, String url) {
        if (imageView == null) {
            SafeThrowException.send("argument error");
        }
        if (NetWorkUtils.isWifi()) {
            //wifi下的优化
            Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(R.drawable.ic_image_loading)
                    .error(R.drawable.ic_empty_picture)
                    .into(imageView);
        } else {
            // This branch chains both dontAnimate and crossFade, while the wifi branch only calls
            // dontAnimate.
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(R.drawable.ic_image_loading)
                    .error(R.drawable.ic_empty_picture)
                    .crossFade()
                    .into(imageView);
        }

    }

    /**
     * Loads a local File with the same settings as the three-argument URL overload minus
     * dontAnimate. The network check still picks the decoding and the animation even though
     * nothing is fetched over the network.
     */
    public static void display(Context context, ImageView imageView, File file) {
        if (imageView == null) {
            SafeThrowException.send("argument error");
        }
        if (NetWorkUtils.isWifi()) {
            //wifi下的优化
            Glide.with(context)
                    .load(file)
                    .asBitmap()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .placeholder(R.drawable.ic_image_loading)
                    .error(R.drawable.ic_empty_picture)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(file)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .placeholder(R.drawable.ic_image_loading)
                    .error(R.drawable.ic_empty_picture)
                    .crossFade()
                    .into(imageView);
        }

    }


    /**
     * This is the resource-id variant. As with the File overload, the wifi check only switches
     * between bitmap decoding and a cross-fade.
     */
    public static void display(Context context, ImageView imageView, int resouceId) {
        if (imageView == null) {
            SafeThrowException.send("argument error");
        }
        if (NetWorkUtils.isWifi()) {
            Glide.with(context)
                    .load(resouceId)
                    .asBitmap()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .placeholder(R.drawable.ic_image_loading)
                    .error(R.drawable.ic_empty_picture)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(resouceId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .placeholder(R.drawable.ic_image_loading)
                    .error(R.drawable.ic_empty_picture)
                    .crossFade()
                    .into(imageView);
        }

    }

    /**
     * The caller's round value is passed to GlideRoundTransform. DiskCacheStrategy.RESULT keeps
     * only the transformed output on disk, so showing the same URL at another size or with another
     * round value needs the source again.
     */
    public static void displayRound(Context context, ImageView imageView, String url, int round, int defalultPicId, int errorPicId) {
        if (imageView == null) {
            SafeThrowException.send("argument error");
        }
        if (NetWorkUtils.isWifi()) {
            //wifi下的优化
            Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .placeholder(defalultPicId)
                    .error(errorPicId)
                    .centerCrop()
                    .transform(new GlideRoundTransform(context, round))
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .placeholder(defalultPicId)
                    .error(errorPicId)
                    .centerCrop()
                    .transform(new GlideRoundTransform(context, round))
                    .into(imageView);
        }


    }

    /**
     * GlideRoundTransform is built from the context alone, so the corner value is whatever that
     * constructor chooses. Otherwise the request matches the six-argument overload.
     */
    public static void displayRound(Context context, ImageView imageView, String url, int defalultPicId, int errorPicId) {
        if (imageView == null) {
            SafeThrowException.send("argument error");
        }
        if (NetWorkUtils.isWifi()) {
            //wifi下的优化
            Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .placeholder(defalultPicId)
                    .error(errorPicId)
                    .centerCrop()
                    .transform(new GlideRoundTransform(context))
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .placeholder(defalultPicId)
                    .error(errorPicId)
                    .centerCrop()
                    .transform(new GlideRoundTransform(context))
                    .into(imageView);
        }
    }

    /**
     * Unlike the other helpers, a null view makes this overload return before any request is
     * built. No placeholder or error image is set.
     */
    public static void displayRound(Context context, ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        if (NetWorkUtils.isWifi()) {
            //wifi下的优化
            Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .centerCrop()
                    .transform(new GlideRoundTransform(context))
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .centerCrop()
                    .transform(new GlideRoundTransform(context))
                    .into(imageView);
        }


    }

    /**
     * There is no wifi split here, so Glide's default decoding is kept. The caller's listener sees
     * both failure and success. Its boolean return decides whether Glide still sets the error
     * image or the result on the view itself.
     */
    public static void displayRound(Context context, ImageView imageView, String url, RequestListener listener) {
        if (imageView == null) {
            SafeThrowException.send("argument error");
        }
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .centerCrop()
                .transform(new GlideRoundTransform(context))
                .listener(listener)
                .into(imageView);

    }

    /**
     * Takes a corner value chosen by the caller, with default decoding and no placeholder or error
     * image.
     */
    public static void displayRound(Context context, ImageView imageView, String url, int round) {
        if (imageView == null) {
            SafeThrowException.send("argument error");
        }
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .centerCrop()
                .transform(new GlideRoundTransform(context, round))
                .into(imageView);
    }

    /**
     * This resource-id version sets no crop and no cache strategy, so GlideRoundTransform alone
     * shapes the result.
     */
    public static void displayRound(Context context, ImageView imageView, @DrawableRes int resId, int round) {
        if (imageView == null) {
            SafeThrowException.send("argument error");
        }
        Glide.with(context).load(resId)

                .transform(new GlideRoundTransform(context, round))
                .into(imageView);
    }

    /**
     * Builds the same request as the four-argument displayRound that takes a listener.
     */
    public static void displayRound4MarketAd(Context context, ImageView imageView, String url, RequestListener listener) {
        if (imageView == null) {
            SafeThrowException.send("argument error");
        }
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .centerCrop()
                .transform(new GlideRoundTransform(context))
                .listener(listener)
                .into(imageView);
    }

    /**
     * wifi下全部显示高清大图 流量下先显示较差的图
     */
    public static void displayNoPlaceHolder(Context context, ImageView imageView, String url) {
        // Matches the three-argument display except that no placeholder is set, so nothing is
        // shown while loading. The empty-picture drawable still appears on failure.
        if (imageView == null) {
            SafeThrowException.send("argument error");
        }
        if (NetWorkUtils.isWifi()) {
            //wifi下的优化
            Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .error(R.drawable.ic_empty_picture)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .error(R.drawable.ic_empty_picture)
                    .crossFade()
                    .into(imageView);
        }
    }

    /**
     * Glide加载并处理Gif
     *
     * @param context          上下文
     * @param imageView        显示图片的ImageView
     * @param url              gif图片地址
     * @param defalultPicId
     * @param errorPicId
     */
    public static void displayGif(Context context, ImageView imageView, String url,int defalultPicId,int errorPicId) {
        // There is no asBitmap call here, so animated GIFs keep playing. SOURCE caches only the
        // original bytes on disk, and fitCenter scales the whole image inside the view without
        // cropping.
        if (imageView == null) {
            SafeThrowException.send("argument error");
        }
            Glide
                    .with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .placeholder(defalultPicId)
                    .error(errorPicId)
                    .fitCenter()
                    .into(imageView);
    }


    /**
     * 小圖
     */
    public static void displaySmallPhoto(Context context, ImageView imageView, String url) {
        if (imageView == null) {
            SafeThrowException.send("argument error");
        }

        // There is no wifi split, so the result is a bitmap in both cases. thumbnail(0.5f) starts
        // a parallel request at half the target size. The thumbnail is shown until the full image
        // arrives, and it is dropped if it finishes later.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_image_loading)
                .error(R.drawable.ic_empty_picture)
                .thumbnail(0.5f)
                .into(imageView);
    }

    /**
     * 大图
     */
    public static void displayBigPhoto(Context context, ImageView imageView, String url) {
        if (imageView == null) {
            SafeThrowException.send("argument error");
        }


        // Builds the same request as displaySmallPhoto but without the half-size thumbnail pass.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_image_loading)
                .error(R.drawable.ic_empty_picture)
                .into(imageView);
    }

    /**
     * This is the barest request: no null check, placeholder, error image or transform. Only the
     * original download is cached on disk.
     */
    public static void displaySource(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageView);
    }

    /**
     * Adds a half-size thumbnail and a cross-fade, and leaves disk caching at Glide's default.
     */
    public static void displayForMarket(Context context, ImageView imageView, String url, int defalultPicId, int errorPicId) {
        if (imageView == null) {
            SafeThrowException.send("argument error");
        }
        Glide.with(context)
                .load(url)
                .placeholder(defalultPicId)
                .centerCrop()
                .error(errorPicId)
                .crossFade()
                .thumbnail(0.5f)
                .into(imageView);
    }

    /**
     * Builds the displayForMarket request plus the caller's listener. The imageView parameter is
     * final here but no anonymous class captures it.
     */
    public static void displayForMarketNewsAd(Context context, final ImageView imageView, String url, int defalultPicId, int errorPicId, RequestListener listener) {
        if (imageView == null) {
            SafeThrowException.send("argument error");
        }
        Glide.with(context)
                .load(url)
                .placeholder(defalultPicId)
                .centerCrop()
                .error(errorPicId)
                .crossFade()
                .thumbnail(0.5f)
                .listener(listener)
                .into(imageView);
    }

    /**
     * Builds the displayForMarket request but caches the original data (SOURCE).
     * preloadMarketSplashAd uses the same strategy, so an image preloaded there for the same URL
     * can be read from disk here instead of downloaded.
     */
    public static void displayForMarketSplashAd(Context context, ImageView imageView, String url, int defalultPicId, int errorPicId) {
        if (imageView == null) {
            SafeThrowException.send("argument error");
        }
        Glide.with(context)
                .load(url)
                .placeholder(defalultPicId)
                .centerCrop()
                .error(errorPicId)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .thumbnail(0.5f)
                .into(imageView);
    }


    /**
     * The wifi check only chooses between bitmap decoding and a cross-fade. Both branches show a
     * half-size thumbnail first and centre-crop into the view.
     */
    public static void displayThumbnail(Context context, ImageView imageView, String url, int defalultPicId, int errorPicId) {
        if (imageView == null) {
            SafeThrowException.send("argument error");
        }
        if (NetWorkUtils.isWifi()) {
            //wifi下的优化
            Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .placeholder(defalultPicId)
                    .centerCrop()
                    .error(errorPicId)
                    .thumbnail(0.5f)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(url)
                    .placeholder(defalultPicId)
                    .centerCrop()
                    .error(errorPicId)
                    .crossFade()
                    .thumbnail(0.5f)
                    .into(imageView);

        }
    }

    /**
     * Works like displayThumbnail but rounds the corners with GlideRoundTransform in both
     * branches.
     */
    public static void displayRoundThumbnail(Context context, ImageView imageView, String url, int defalultPicId, int errorPicId) {
        if (imageView == null) {
            SafeThrowException.send("argument error");
        }
        if (NetWorkUtils.isWifi()) {
            //wifi下的优化
            Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .placeholder(defalultPicId)
                    .centerCrop()
                    .error(errorPicId)
                    .transform(new GlideRoundTransform(context))
                    .thumbnail(0.5f)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(url)
                    .placeholder(defalultPicId)
                    .centerCrop()
                    .error(errorPicId)
                    .transform(new GlideRoundTransform(context))
                    .crossFade()
                    .thumbnail(0.5f)
                    .into(imageView);

        }
        Glide.with(context)
                .load(url)
                .placeholder(defalultPicId)
                .centerCrop()
                .error(errorPicId)
                .transform(new GlideRoundTransform(context))
                .crossFade()
                .thumbnail(0.5f)
                .into(imageView);
    }

    /**
     * 高斯模糊图
     */
    public static void displayBlurPhoto(final Context context, final ImageView imageView, String url, int defalultPicId, int errorPicId) {
        // BlurTransformation(context, 20, 2) is applied through bitmapTransform, which replaces
        // any fit or crop step. RESULT caches the blurred output, so loading the same URL at the
        // same size again skips the blur work.
        if (imageView == null) {
            SafeThrowException.send("argument error");
        }

        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)//结果缓存
                .placeholder(defalultPicId)
                .error(errorPicId)
                .crossFade()
                .bitmapTransform(new BlurTransformation(context, 20, 2))
                .into(imageView);

    }

    /**
     * 宽高比不超过2.3时居中显示并加载模糊背景，否则拉伸铺满
     */
    public static void displayWithBlurBg(final Context context, final ImageView imageView, final ImageView blurImageView, final String url, final int defalultPicId, final int errorPicId) {
        if (imageView == null || blurImageView == null) {
            SafeThrowException.send("argument error");
        }
        // The listener runs on success before the bitmap is set. Returning false from either
        // callback lets Glide still set the result or the error image on imageView.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        int imageW = resource.getWidth();
                        int imageH = resource.getHeight();
                        // The aspect ratio is width over height. For example, 1080x720 gives 1.5,
                        // which is within 2.3, so the image is fitted and centred and a blurred
                        // copy fills blurImageView behind it. 1200x400 gives 3.0, so the image is
                        // stretched with FIT_XY and no blur request is made.
                        double scale = imageW * 1.0f / imageH;
                        if (scale <= 2.3) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            // This is a second, independent request for the same URL. It has its
                            // own cache entry, because the blurred result differs from the plain
                            // one.
                            displayBlurPhoto(context, blurImageView, url, defalultPicId, errorPicId);
                        } else {
                            // In the wide case blurImageView is left as it was; nothing clears an
                            // earlier blurred image from it.
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(defalultPicId)
                .error(errorPicId)
                .into(imageView);
    }

    /**
     * 圆形图片，并支持centerCrop
     */
    public static void displayCircle(Context context, ImageView imageView, String url) {
        // GlideCircleTransfromUtil produces the circular result. The wifi check only decides
        // bitmap decoding, and RESULT caches the transformed image.
        if (imageView == null) {
            SafeThrowException.send("argument error");
        }

        if (NetWorkUtils.isWifi()) {
            //wifi下的优化
            Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .centerCrop()
                    .transform(new GlideCircleTransfromUtil(context))
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .centerCrop()
                    .transform(new GlideCircleTransfromUtil(context))
                    .into(imageView);
        }

    }

    /**
     * Works like the three-argument displayCircle with caller-chosen placeholder and error ids.
     */
    public static void displayCircle(Context context, ImageView imageView, String url, int defalultPicId, int errorPicId) {
        if (imageView == null) {
            SafeThrowException.send("argument error");
        }

        if (NetWorkUtils.isWifi()) {
            //wifi下的优化
            Glide.with(context)
                    .load(url)

                    .asBitmap()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .placeholder(defalultPicId)
                    .error(errorPicId)
                    .centerCrop()
                    .transform(new GlideCircleTransfromUtil(context))
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .placeholder(defalultPicId)
                    .error(errorPicId)
                    .centerCrop()
                    .transform(new GlideCircleTransfromUtil(context))
                    .into(imageView);
        }

    }

    /**
     * 加载图片，加载完成后回调图片的原始宽高
     */
    public static void displayWithResScale(Context context, ImageView imageView, String url, int defalultPicId, int errorPicId, final onResLoadListner onResLoadListner) {
        if (imageView == null) {
            SafeThrowException.send("argument error");
        }

        // The size reported is that of the bitmap Glide produced for this view, after any
        // downsampling or scale-type transform. It can differ from the file's own pixel size.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        int ivWidth = resource.getWidth();
                        int ivHeight = resource.getHeight();
                        // Runs on the main thread, where Glide delivers results, just before the
                        // bitmap is set on imageView. A null listener would throw here.
                        onResLoadListner.onResLoad(ivWidth, ivHeight);
                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(defalultPicId)
                .error(errorPicId)
                .into(imageView);
    }

    /**
     * This is the callback for displayWithResScale. It receives the bitmap's width, then its
     * height, in pixels.
     */
    public interface onResLoadListner {
        void onResLoad(int finalWidth, int finalHeight);
    }

    /**
     * 同步方式加载图片 不能在主线程中加载 否则卡UI 容易出现anr
     * 返回本地缓存文件的路径
     */
    public static String downLoadImg(Context context, String url) {
        File cacheFile = null;
        try {
            // downloadOnly at SIZE_ORIGINAL fetches the raw data into Glide's disk cache and
            // returns a future for that cache File. get() blocks until the download ends.
            cacheFile = Glide.with(context)
                    .load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
            return cacheFile.getAbsolutePath();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        // An interrupt or a failed download leaves the method here with null, so callers must
        // check before using the path.
        return null;
    }

    /**
     * 将drawable转换成bitmap对象
     *
     * @param drawable
     * @return
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {

        // A BitmapDrawable hands back its own bitmap, not a copy, so recycling or editing the
        // result affects the drawable too.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            return bd.getBitmap();
        }
        //创建指定参数the width, height and color format of bitmap设置
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        // Any other drawable is drawn into a new bitmap sized to its intrinsic width and height. A
        // drawable without an intrinsic size, such as a ColorDrawable, which reports -1, makes
        // createBitmap throw.
        Canvas canvas = new Canvas(bitmap);

        // The bounds must match the canvas. Otherwise the drawable would draw at whatever bounds
        // it had before, possibly empty.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());

        drawable.draw(canvas);

        return bitmap;

    }

    /**
     * 将drawable转换成指定宽高的bitmap对象
     */
    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        // A BitmapDrawable's bitmap is scaled with filtering to exactly width x height. For
        // example, 200x100 requested at 50x50 squeezes the width by 4 and the height by 2. Any
        // exception, such as from a zero width, falls back to the unscaled bitmap.
        if (drawable instanceof BitmapDrawable) {
            try {
                int intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = drawable.getIntrinsicHeight();
                Bitmap bitmap = drawableToBitmap(drawable);
                new Matrix().postScale((float) width / intrinsicWidth, (float) height / intrinsicHeight);
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                // Wrapping the scaled bitmap in a BitmapDrawable and reading it back returns
                // scaledBitmap itself.
                return new BitmapDrawable(null, scaledBitmap).getBitmap();
            } catch (Exception e) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
        }
        // This bitmap uses the requested width and height, which match the bounds below.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap getBitMapByUrl(String url, Context context) {
        // A null or empty URL returns null without touching Glide.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Bitmap bitmap = null;
        try {
            // Makes a blocking load, centre-cropped to 120x120 pixels, and get() waits for it, so
            // the calling thread stalls until decoding ends. Any failure is caught and returns
            // null.
            bitmap = Glide.with(context).load(url).
                    asBitmap()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .centerCrop()
                    .into(120, 120)
                    .get();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap loadDrawableToBitmap(Context context, @DrawableRes int id) {
        // Resources.getDrawable(int) is used without a theme. The drawable is then converted at
        // its intrinsic size.
        return drawableToBitmap(context.getResources().getDrawable(id));
    }

    public static void preloadImg(Context context, String url, RequestListener requestListener) {
        // Fetches the original data into the disk cache (SOURCE) without any view. The listener
        // reports success or failure.
        Glide
                .with(context)
                .load(url)
                .listener(requestListener)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .preload();
    }


    public static void preloadMarketSplashAd(Context context, String imgUrl, int width, int height) {
        // Preloads at the given pixel size, plus a half-size thumbnail request. SOURCE caching
        // lets displayForMarketSplashAd reuse the data for the same URL.
        Glide.with(context)
                .load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .thumbnail(0.5f)
                .preload(width, height);
    }

    public static void displayImage(ImageView imageView, String url, int defalultPicId, Context context) {
        try {
            // Any exception during request setup is swallowed. For example, Glide.with throws on
            // an Activity that is already destroyed.
            Glide.with(context)
                    .load(url)
                    .placeholder(defalultPicId)
                    .into(imageView);
        } catch (Exception e) {
        }
    }

    public static void displayImageWithNoDefalutPicId(ImageView imageView, String url, Context context) {
        try {
            // Works like displayImage but with no placeholder, and exceptions are swallowed the
            // same way.
            Glide.with(context)
                    .load(url)
                    .into(imageView);
        } catch (Exception e) {
        }
    }

    public static void displayImage(Context context, ImageView imageView, Drawable drawable) {
        if (imageView == null) {
            SafeThrowException.send("imageView is null");
        }
        // The drawable is passed as the placeholder, which Glide puts on the view when the request
        // starts.
        Glide.with(context)
                .load("")
                .placeholder(drawable)
                .into(imageView);

    }

    public static Bitmap loadDrawableToBitmap(Context context, @DrawableRes int id, int width, int height) {
        // Converts a resource id to a bitmap of the given size through the three-argument
        // drawableToBitmap.
        return drawableToBitmap(context.getResources().getDrawable(id), width, height);
    }

    public static void preloadImg(Context context, String url) {
        // Works like the listener overload above, without a callback.
        Glide
                .with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .preload();
    }

}

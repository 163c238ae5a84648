/*
 * Static helpers that start asynchronous Glide image loads, each built as one chain: pick a
 * request manager, load a model (url string, File, Uri, resource id or byte array), set decode,
 * cache, size and transformation options, then deliver into an ImageView or a caller's target. The
 * class holds no state, so methods can be called in any order, and each returns before the image
 * arrives. into() must be called on the main thread. Some methods wrap the chain in try/catch and
 * drop or log the exception. The two nested interfaces report either the outcome of a url load or
 * that a GIF drawable was delivered.
 */
package com.seldeno.next.common.commonutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.seldeno.next.common.R;
import com.seldeno.next.common.badge.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class ImageHelper {

    /**
     * Used by displayImageWithNoCacheNoPlaceHolder, which passes the caller's requestCode back
     * unchanged, so one listener can serve several loads and tell them apart.
     */
    public interface onResLoadListner {
        void onLoadSuccess(String requestCode);

        void onLoadFail(String requestCode);
    }

    /**
     * Fired by the GIF loaders only after a drawable has reached the view. It carries no result
     * and is never called on failure, because none of those loaders override a failure path.
     */
    public interface GifCallback {
        void success();
    }

    /**
     * wh and ht are target pixel sizes. In Glide they must be positive or Target.SIZE_ORIGINAL,
     * otherwise override() throws IllegalArgumentException, which reaches the caller because
     * nothing here catches it.
     */
    public static void displayAlbumFileNoAnim(ImageView imageView, File file, Context context, int wh, int ht) {

        // Decodes a still bitmap with PREFER_RGB_565: an opaque 300x300 image takes 180,000 bytes
        // instead of 360,000 in ARGB_8888, while images with alpha still fall back to ARGB_8888.
        // RESULT stores only the cropped, resized output on disk.
        Glide.with(context)
                .load(file)
                .asBitmap()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .format(DecodeFormat.PREFER_RGB_565)
                .centerCrop()
                .override(wh, ht)
                .into(imageView);
    }

    public static void displayAlbumFileNoAnim(ImageView imageView, String url, Context context, int wh, int ht) {

        // The disk cache key for RESULT includes the model string, the override size and the
        // transformation, so the same url requested at another wh x ht is decoded and cached
        // again.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .format(DecodeFormat.PREFER_RGB_565)
                .centerCrop()
                .override(wh, ht)
                .into(imageView);
    }


    public static void displayAlbumFileNoAnimBlur(ImageView imageView, File file, Context context, int wh, int ht) {
        // Without asBitmap or dontAnimate, the blurred drawable arrives with Glide's default
        // cross-fade. The blur arguments 10 and 2 are fixed here, and the custom transformation
        // stops the ImageView's scale type from adding its own crop.
        Glide.with(context)
                .load(file)
                .bitmapTransform(new BlurTransformation(context, 10, 2))
                .override(wh, ht)
                .into(imageView);
    }

    public static void displayAlbumFileNoAnimBlur(ImageView imageView, Bitmap file, Context context, int wh, int ht) {

        // The bitmap is re-encoded to PNG synchronously on the calling thread, so the cost grows
        // with its pixel count. The resulting byte array, not the Bitmap, becomes the Glide model.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Bitmap.compress throws IllegalStateException on a recycled bitmap, so the caller must
        // pass a live one.
        file.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] imageInBytes = baos.toByteArray();
        Glide.with(context)
                .load(imageInBytes)
                .override(wh, ht)
                .bitmapTransform(new BlurTransformation(context, 10, 2))
                .into(imageView);
    }

    public static void displayFileNoAnim(Context context, String url, ImageView imageView, int wh, int ht) {
        // The view's current drawable, read at call time, becomes the placeholder, so a reused
        // view keeps its old picture until the new one is ready instead of going blank. ALL writes
        // both the original bytes and the resized result to disk.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .placeholder(imageView.getDrawable())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(wh, ht)
                .into(imageView);
    }

    public static void displayNormal(ImageView imageView, String url, Context context) {
        // With no override, Glide waits for the view to be laid out and decodes to its measured
        // size. asBitmap shows only the first frame of an animated url.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(imageView);
    }

    public static void displayNormal(ImageView imageView, int res, Context context) {
        // Loads a resource id with a fixed shape drawable as placeholder. PREFER_RGB_565 halves
        // memory for opaque images, as in the file loaders above.
        Glide.with(context)
                .load(res)
                .asBitmap()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .placeholder(R.drawable.cm_corner_5_f4f4_shape)
                .format(DecodeFormat.PREFER_RGB_565)
                .into(imageView);
    }

    public static void loadGif(Context context, int res, ImageView iv) {
        // Without asBitmap, a GIF resource decodes as an animated drawable. SOURCE keeps the
        // original bytes on disk, so GlideRoundTransform, here given 4, is re-applied from them on
        // each load.
        Glide.with(context)
                .load(res)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .dontAnimate()
                .placeholder(R.drawable.cm_corner_4_f4f4_shape)
                .transform(new GlideRoundTransform(context, 4))
                .into(iv);
    }

    public static void loadGif(Context context, String url, ImageView iv) {
        // dontAnimate removes only the transition into the view; GIF frame playback is unaffected.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .dontAnimate()
                .placeholder(R.drawable.cm_corner_4_f4f4_shape)
                .transform(new GlideRoundTransform(context, 4))
                .into(iv);
    }

    public static void loadNormalGif(final Context context, String url, final ImageView imageView, final GifCallback gifCallback) {


        // A plain SimpleTarget is not bound to any view, so Glide cannot cancel an earlier request
        // for the same ImageView. Without override it asks for the original size, and the drawable
        // is set as the view's background rather than its image content.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable gifDrawable, GlideAnimation<? super GlideDrawable> animation) {
                        // Only multi-frame drawables get a loop count and start(). A single-frame
                        // result is shown still.
                        if (gifDrawable.isAnimated()) {
                            //非一次播放　循环播放　
                            gifDrawable.setLoopCount(GlideDrawable.LOOP_FOREVER);
                            gifDrawable.start();
                        }

                        // When imageView is null, the decoded drawable is dropped and gifCallback
                        // is not fired even though the load succeeded.
                        if (imageView != null) {

                            imageView.setBackground(gifDrawable);
                            if (gifCallback != null) {
                                gifCallback.success();
                            }
                        }

                    }
                });
    }

    public static void loadNormalGif(Context context, int res, ImageView iv, final GifCallback gifCallback) {
        // GlideDrawableImageViewTarget with a max loop count of 1 plays an animated resource once
        // and then stops. Unlike the url overload, this target is tied to the view, so a newer
        // request on iv replaces this one.
        Glide.with(context)
                .load(res)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .dontAnimate()
                .into(new GlideDrawableImageViewTarget(iv, 1) {
                    // Forwarded lifecycle hooks: the base target starts and stops the current
                    // animated drawable when the owning lifecycle starts or stops.
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onStop() {
                        super.onStop();
                    }

                    @Override
                    public void onResourceReady(GlideDrawable gifDrawable, GlideAnimation<? super GlideDrawable> animation) {
                        // super sets the drawable on the view and starts it first, so the view
                        // already shows it when success() runs.
                        super.onResourceReady(gifDrawable, animation);
                        if (gifCallback != null) {
                            gifCallback.success();
                        }
                    }

                    @Override
                    public void setResource(GlideDrawable gifDrawable) {
                        super.setResource(gifDrawable);
                    }
                });
    }


    public static void loadNormalSmartGif(final Context context, int url, final ImageView imageView, final GifCallback gifCallback, int wh, int ht) {


        // override plus centerCrop fixes the decoded size at wh x ht pixels, even though
        // SimpleTarget alone would ask for the original size. imageView must be non-null: this
        // callback dereferences it with no check.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .dontAnimate()
                .override(wh, ht)
                .centerCrop()
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable gifDrawable, GlideAnimation<? super GlideDrawable> animation) {
                        if (gifDrawable.isAnimated()) {
                            //非一次播放　循环播放　
                            gifDrawable.setLoopCount(GlideDrawable.LOOP_FOREVER);
                            gifDrawable.start();
                        }
                        imageView.setBackground(gifDrawable);
                        if (gifCallback != null) {
                            gifCallback.success();
                        }

                    }
                });
    }

    public static void loadNormalImageHavePlaceHolde(Context context, String url, ImageView iv, int wh, int ht, int palceHolder) {
        // centerCrop fills the full wh x ht and cuts away whatever overflows. palceHolder is a
        // drawable resource id supplied by the caller.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .placeholder(palceHolder)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .centerCrop()
                .override(wh, ht)
                .into(iv);
    }

    public static void loadNormalImageHavePlaceHoldeFilter(Context context, String url, ImageView iv, int wh, int ht, int palceHolder) {
        // Same as the previous loader but with no transformation set, so the ImageView's own scale
        // type decides between the crop and fit behaviour.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .placeholder(palceHolder)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .override(wh, ht)
                .into(iv);
    }

    public static void loadNotNormalImageHavePlaceHolde(Context context, String url, ImageView iv, int wh, int ht) {
        // Without asBitmap, an animated url plays in the view. Only url and iv affect the request.
        Glide.with(context)
                .load(url)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(iv);
    }

    public static void loadNotPlaceHolder(Context context, String url, ImageView iv) {
        // Still bitmap, view-sized, with no placeholder: the view shows whatever it already had
        // until the decode finishes. The int overloads below do the same for resource ids.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(iv);
    }

    public static void loadNotPlaceHolder(Context context, int url, ImageView iv) {
        Glide.with(context)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(iv);
    }

    public static void loadNotPlaceHolder(Context context, int url, ImageView iv, int wh, int ht) {
        // Adds a fixed placeholder shape and an explicit pixel size, so decoding does not wait for
        // layout.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .placeholder(R.drawable.cm_corner_6_f4f4_shape)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .override(wh, ht)
                .into(iv);
    }

    public static void loadImage(Context context, String url, ImageView iv, SimpleTarget simpleTarget) {
        // The bitmap goes to the caller's simpleTarget, not to iv. Because of asBitmap, that
        // target receives a Bitmap and must be typed for one.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .placeholder(R.drawable.cm_corner_4_f4f4_shape)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(simpleTarget);
    }

    public static void loadImage(Context context, int res, ImageView iv) {
        // View-sized still load of a resource id with the shared placeholder shape.
        Glide.with(context)
                .load(res)
                .asBitmap()
                .dontAnimate()
                .placeholder(R.drawable.cm_corner_4_f4f4_shape)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(iv);
    }

    public static void loadImage(Context context, String url, ImageView iv, int wh, int ht) {
        // Same as the resource version but for a url, decoded at exactly wh x ht.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .placeholder(R.drawable.cm_corner_4_f4f4_shape)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .override(wh, ht)
                .into(iv);
    }

    public static void loadImage(Context context, int res, ImageView iv, SimpleTarget simpleTarget) {
        // Resource-id counterpart of the SimpleTarget loader above; iv likewise receives nothing.
        Glide.with(context)
                .load(res)
                .asBitmap()
                .dontAnimate()
                .placeholder(R.drawable.cm_corner_4_f4f4_shape)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(simpleTarget);
    }

    public static void loadRoundImage(Context context, String url, ImageView iv, int wh, int ht, int corner) {
        // Only GlideRoundTransform is set, so the view's scale type adds no crop or fit step.
        // corner is passed through as its second argument.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .placeholder(R.drawable.cm_corner_4_f4f4_shape)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .transform(new GlideRoundTransform(context, corner))
                .override(wh, ht)
                .into(iv);
    }

    public static void loadRoundImage(Context context, Uri uri, ImageView iv, int wh, int ht, int corner) {
        // Uri source with no placeholder, so the view keeps its previous content while loading.
        Glide.with(context)
                .load(uri)
                .asBitmap()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .transform(new GlideRoundTransform(context, corner))
                .override(wh, ht)
                .into(iv);
    }

    public static void loadRoundImage(Context context, File file, ImageView iv, int wh, int ht, int corner) {
        // File source with the same single transformation and size as the url and Uri versions.
        Glide.with(context)
                .load(file)
                .asBitmap()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .transform(new GlideRoundTransform(context, corner))
                .override(wh, ht)
                .into(iv);
    }

    public static void loadRoundImage1(Context context, File file, ImageView iv, int wh, int ht, int corner) {
        // Transformations run in the order given, so GlideRoundTransform receives a bitmap already
        // center-cropped to wh x ht. ALL caches both the file bytes and that final result.
        Glide.with(context)
                .load(file)
                .asBitmap()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop(context), new GlideRoundTransform(context, corner))
                .override(wh, ht)
                .into(iv);
    }

    public static void loadRoundImage1(Context context, String file, ImageView iv, int wh, int ht, int corner) {
        // SOURCE caches only the original bytes, so every display re-runs the crop and the
        // rounding from the cached source.
        Glide.with(context)
                .load(file)
                .asBitmap()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .transform(new CenterCrop(context), new GlideRoundTransform(context, corner))
                .override(wh, ht)
                .into(iv);
    }

    public static void loadRoundImage(Context context, int res, ImageView iv, int wh, int ht, int corner) {
        // No asBitmap, dontAnimate or disk strategy: Glide's defaults apply, including the
        // cross-fade.
        Glide.with(context)
                .load(res)
                .transform(new CenterCrop(context), new GlideRoundTransform(context, corner))
                .override(wh, ht)
                .into(iv);
    }

    public static void loadRoundImage(Context context, int res, ImageView iv, int corner) {
        // Without override, the crop-and-round output matches the view's measured size.
        Glide.with(context)
                .load(res)
                .transform(new CenterCrop(context), new GlideRoundTransform(context, corner))
                .into(iv);
    }

    public static void loadRoundImageHavePlaceHolde(Context context, String url, ImageView iv, int wh, int ht, int corner, int palceholde) {
        // Crop, then round, at wh x ht, with the caller's placeholder id shown until the result is
        // ready.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .placeholder(palceholde)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .transform(new CenterCrop(context), new GlideRoundTransform(context, corner))
                .override(wh, ht)
                .into(iv);
    }

    public static void loadRoundImageHavePlaceHolde(Context context, String url, ImageView iv, int corner, int palceholde) {
        // Same chain without override, so Glide sizes the result from the laid-out view.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .placeholder(palceholde)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .transform(new CenterCrop(context), new GlideRoundTransform(context, corner))
                .into(iv);
    }

    public static void loadRoundImageSmart(Context context, String url, ImageView iv, int wh, int ht, int corner) {
        // SOURCE keeps the original download on disk, so another size or radius for the same url
        // decodes from disk without refetching.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .placeholder(R.drawable.cm_corner_4_f4f4_shape)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .transform(new CenterCrop(context), new GlideRoundTransform(context, corner))
                .override(wh, ht)
                .into(iv);
    }

    public static void loadRoundNormal(Context context, String url, ImageView iv, int wh, int ht) {
        // placeholder and error both use the same color, so a failed load looks the same as one
        // still loading.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .placeholder(R.color.color_f2f2f2)
                .error(R.color.color_f2f2f2)
                .override(wh, ht)
                .into(iv);
    }

    public static void loadRoundNormal(Context context, int url, ImageView iv, int wh, int ht) {
        // Resource-id version with the same color placeholder and error at a fixed wh x ht.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .placeholder(R.color.color_f2f2f2)
                .error(R.color.color_f2f2f2)
                .override(wh, ht)
                .into(iv);
    }

    public static void loadRoundNormal(Context context, String url, ImageView iv) {
        // No override: Glide waits for layout and uses the view's size.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .placeholder(R.color.color_f2f2f2)
                .error(R.color.color_f2f2f2)
                .into(iv);
    }

    public static void loadRoundNormalImage(Context context, Uri url, ImageView imageView, int wh, int ht) {
        // Only center-crops to wh x ht; no corner transformation is applied.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .centerCrop()
                .override(wh, ht)
                .into(imageView);
    }

    public static void loadRoundImageGIF(Context context, String url, ImageView iv, int wh, int ht, int corner) {
        // Not asBitmap, so an animated source stays animated. ALL caches both the original bytes
        // and the rounded, resized result.
        Glide.with(context)
                .load(url)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(context, corner))
                .override(wh, ht)
                .into(iv);
    }

    // Resizes the view to the screen width minus 24dp, keeping the loaded image's aspect ratio
    public static void modifyPictureHeight(final Context context, final ImageView imageView, String url, int wh, int ht) {
        // The callback runs after the load has reported the image's dimensions, so the view is
        // resized after it first appears.
        ImageLoaderUtils.displayWithResScale(context, imageView, url, wh, ht, new ImageLoaderUtils.onResLoadListner() {
            @Override
            public void onResLoad(int width, int height) {
                // getLayoutParams() must be non-null, meaning the view must already be in a parent
                // or have been given params.
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = context.getResources().getDisplayMetrics().widthPixels - DisplayUtil.dip2px(context, 24.0F);
                // Example: a 1080-pixel-wide screen with dip2px returning 72 gives a width of
                // 1008; an 800x600 image gives a ratio of 1.333 and a height of 756. A height of 0
                // makes the ratio Infinity and the result 0; a width of 0 makes the result
                // Integer.MAX_VALUE.
                layoutParams.height = (int) (layoutParams.width / (width * 1.0F / height));
                // Setting the params again triggers requestLayout; changing the fields alone would
                // not.
                imageView.setLayoutParams(layoutParams);
            }
        });
    }

    public static void setLocalResource(Context context, ImageView iv, int resourceId) {
        try {
            // Synchronous and outside Glide. An unknown id throws Resources.NotFoundException,
            // which is swallowed, so the view keeps its previous drawable.
            Drawable drawable = context.getResources().getDrawable(resourceId);
            iv.setImageDrawable(drawable);
        } catch (Exception e) {
        }
    }



    public static void displayImageCircle(ImageView imageView, String url, int palceHolder, Context context) {
        try {
            // Glide.with throws IllegalArgumentException for a destroyed activity; the catch turns
            // that into a no-op. palceHolder is used only as the error image, so nothing is shown
            // while loading.
            Glide.with(context)
                    .load(url)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .transform(new BitmapTransformation[]{new GlideCircleTransfromUtil(context)})
                    .error(palceHolder)
                    .into(imageView);
        } catch (Exception e) {
        }
    }

    public static void displayImageWithNoDefalutPicIdWithSmallFail(ImageView imageView, String url, Context context, int palceHolder) {
        try {
            // palceHolder is likewise used only on failure. SOURCE keeps the downloaded bytes
            // rather than the resized result.
            Glide.with(context)
                    .load(url)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .error(palceHolder)
                    .into(imageView);
        } catch (Exception e) {
        }
    }

    public static void displayImage(ImageView imageView, int res, Context context) {
        try {
            // centerCrop fills the view; without dontAnimate, the default cross-fade runs.
            Glide.with(context)
                    .load(res)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .centerCrop()
                    .into(imageView);
        } catch (Exception e) {
        }
    }

    public static void displayFileNoAnim(ImageView imageView, String url, Context context) {
        try {
            // ALL without asBitmap: GIFs animate, and both the original and the view-sized result
            // are cached.
            Glide.with(context)
                    .load(url)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        } catch (Exception e) {
        }
    }

    public static void showPicMainBottom(ImageView imageView, String url, Context context) {
        try {
            // Minimal url load with RESULT caching, inside the same try/catch as its neighbours.
            Glide.with(context)
                    .load(url)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(imageView);
        } catch (Exception e) {
        }
    }

    public static void displayFileNoAnim(ImageView imageView, int res, int placeHolderId, Context context) {
        try {
            // Resource id with a caller placeholder shown until the decode completes.
            Glide.with(context)
                    .load(res)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .placeholder(placeHolderId)
                    .into(imageView);
        } catch (Exception e) {
        }
    }

    public static void displayFileNoAnim2(ImageView imageView, String url, Context context) {
        // Same as the earlier current-drawable placeholder loader but view-sized. It has no
        // try/catch, so a Glide.with failure reaches the caller.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .placeholder(imageView.getDrawable())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void displayFileNoAnim(ImageView imageView, File file, int palceHolder, Context context) {
        try {
            // File source with a caller placeholder and no error image: on failure, the
            // placeholder id is not reused.
            Glide.with(context)
                    .load(file)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .placeholder(palceHolder)
                    .into(imageView);
        } catch (Exception e) {
        }
    }

    public static void displayImage(ImageView imageView, String url, int palceHolder, Context context) {
        try {
            // The same id serves as both placeholder and error, so the view shows it before and
            // after a failed load.
            Glide.with(context)
                    .load(url)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .placeholder(palceHolder)
                    .error(palceHolder)
                    .into(imageView);
        } catch (Exception e) {
        }
    }

    public static void displayImageWithNoCacheNoPlaceHolder(ImageView imageView, String url, Context context, final onResLoadListner loadListener, final String requestCode) {
        try {
            // Cross-fade is off and RESULT caching is on despite the method name; the listener
            // reports each outcome along with requestCode.
            Glide.with(context)
                    .load(url)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            if (loadListener != null) {
                                loadListener.onLoadFail(requestCode);
                            }
                            // Returning false lets Glide still apply its normal failure handling
                            // to the view.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            if (loadListener != null) {
                                loadListener.onLoadSuccess(requestCode);
                            }
                            // Returning false lets Glide put the drawable into the view; true
                            // would leave that to the listener.
                            return false;
                        }
                    })
                    .into(imageView);
        } catch (Exception e) {
            // Exceptions thrown while building or starting the request, such as a destroyed
            // activity, are also reported as a failure, so the caller hears back either way.
            if (loadListener != null) {
                loadListener.onLoadFail(requestCode);
            }
        }
    }

    public static void displayImage(ImageView imageView, String url, int palceHolder, Context context, RequestListener requestListener) {
        try {
            // The raw RequestListener's return values decide whether Glide sets the result or the
            // failure state on the view itself.
            Glide.with(context)
                    .load(url)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .listener(requestListener)
                    .placeholder(palceHolder)
                    .into(imageView);
        } catch (Exception e) {
            // Unlike its siblings, this catch logs the exception instead of dropping it.
            Logger.iCatch(Logger.TAG, Logger.ZYTAG, "--ImageHelper--displayImage --51--", e);
        }
    }

    public static void displayFileNoAnim(ImageView imageView, String url, int palceHolder, Context context) {
        try {
            // skipMemoryCache(false) keeps the memory cache in use. Without dontAnimate, the
            // result cross-fades in over the placeholder.
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .skipMemoryCache(false)
                    .placeholder(palceHolder)
                    .into(imageView);
        } catch (Exception e) {
        }
    }

    public static void displayImageCircle(ImageView imageView, String url, Context context) {
        try {
            // Same circle transformation as the earlier overload, but with no error image.
            Glide.with(context)
                    .load(url)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .transform(new GlideCircleTransfromUtil(context))
                    .into(imageView);
        } catch (Exception e) {
        }
    }


    public static void displayAlbumFileNoAnim(ImageView imageView, Bitmap file, Context context, int wh, int ht) {

        // Compressed synchronously on the calling thread, as in the blur variant. The bitmap must
        // not be recycled.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        file.compress(Bitmap.CompressFormat.PNG, 50, baos);
        byte[] imageInBytes = baos.toByteArray();

        // The byte array is decoded like a file: still bitmap, RGB_565 where opaque, and
        // center-cropped to wh x ht.
        Glide.with(context)
                .load(imageInBytes)
                .asBitmap()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .format(DecodeFormat.PREFER_RGB_565)
                .centerCrop()
                .override(wh, ht)
                .into(imageView);
    }

    public static void displayAlbumFileNoAnimItem(ImageView imageView, int res, Context context) {

        // No override or crop: view-sized, with the scale type choosing the fit.
        Glide.with(context)
                .load(res)
                .asBitmap()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .format(DecodeFormat.PREFER_RGB_565)
                .into(imageView);
    }

    public static void displayAlbumFileNoAnimItem(ImageView imageView, int res, Context context, int wh, int ht) {

        // fitCenter keeps the whole image inside wh x ht. For example, a 400x200 image with a
        // 200x200 override comes out as 200x100.
        Glide.with(context)
                .load(res)
                .asBitmap()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .format(DecodeFormat.PREFER_RGB_565)
                .fitCenter()
                .override(wh, ht)
                .into(imageView);
    }

    public static void displayAlbumFileNoAnim(ImageView imageView, File file, RequestManager oGlide, int wh, int ht) {

        // Uses the caller's RequestManager, so the request's lifecycle follows whatever that
        // manager was created for, rather than a Context passed here.
        oGlide
                .load(file)
                .asBitmap()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .format(DecodeFormat.PREFER_RGB_565)
                .centerCrop()
                .override(wh, ht)
                .into(imageView);
    }

    public static void displayFileNoAnim(ImageView imageView, File file, Context context) {
        try {
            // File source with Glide's default sizing and no placeholder, inside the shared
            // try/catch.
            Glide.with(context)
                    .load(file)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(imageView);
        } catch (Exception e) {
        }
    }

    public static void displayAlbumFileNoAnimCorner(ImageView imageView, String url, Context context, int corner,
                                                    int wh, int ht) {


        // Rounded still bitmap at wh x ht with RGB_565 preferred. There is no crop step, so
        // GlideRoundTransform receives the decoded image directly.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .format(DecodeFormat.PREFER_RGB_565)
                .transform(new GlideRoundTransform(context, corner))
                .override(wh, ht)
                .into(imageView);
    }

    public static void displayAlbumFileNoAnimGui(ImageView imageView, File file, Context context, int wh, int ht) {

        // fitCenter shows the whole file image inside wh x ht, where the other File loader crops
        // to fill.
        Glide.with(context)
                .load(file)
                .asBitmap()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .format(DecodeFormat.PREFER_RGB_565)
                .fitCenter()
                .override(wh, ht)
                .into(imageView);
    }
}

/*
 * Binds each WallerDetailEntity to a full-width page of the detail pager. Entries whose extension
 * contains mp4 play as a looping video, from a downloaded copy through a FileProvider URI when one
 * exists and from the remote detail URL otherwise, with a thumbnail shown until playback starts.
 * Other entries load the detail picture into photo_view. The two-argument onBindViewHolder sizes
 * the photo, video and thumbnail views to the screen width at the picture's aspect ratio, and the
 * payload overload pauses or resumes the video without a full rebind.
 */
package com.elvitec.picture.waller.detail;

import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.seldeno.next.common.commonutils.Logger;
import com.angogo.framework.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.WallerDetailItemLayoutBinding;
import com.elvitec.picture.entity.WallerDetailEntity;
import com.elvitec.picture.waller.controller.WallerController;
import com.elvitec.picture.widget.TextureVideoView;
import com.xiaopo.flying.sticker.ScreenUtils;

import app.tasks.internal.waller.helper.VideoThumbHideTask;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WallerDetailAdapter extends BaseQuickAdapter<WallerDetailEntity, BaseViewHolder> implements LoadMoreModule {
    public static final String TAG = "WallerDetailAdapter";
    /**
     * Set as each item binding's model and used to look up downloaded files.
     */
    public WallerDetailViewModel model;
    public int screenWidth;

    /**
     * Payload strings read by the payload overload of onBindViewHolder.
     */
    public static final String WALLER_STOP_TAG = "WALLER_STOP_TAG";
    public static final String WALLER_RESUME_TAG = "WALLER_RESUME_TAG";
    public static final String WALLER_REPLACE_PATH = "WALLER_REPLACE_PATH";


    public WallerDetailAdapter(int layoutResId, WallerDetailViewModel model) {
        super(layoutResId);
        this.model = model;
        screenWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
    }


    @Override
    public void convert(@NotNull final BaseViewHolder baseViewHolder, final WallerDetailEntity wallerDetailEntity) {
        // getBinding returns null when no binding is attached to the item view yet; bind attaches
        // one to the view.
        ViewDataBinding viewDataBinding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (viewDataBinding == null) {
            viewDataBinding= WallerDetailItemLayoutBinding.bind(baseViewHolder.itemView);
        }
        final WallerDetailItemLayoutBinding binding = (WallerDetailItemLayoutBinding) baseViewHolder.getBinding();
        binding.setModel(model);
        binding.setData(wallerDetailEntity);
        // The lower-cased extension is matched with contains, so both MP4 and values such as
        // video/mp4 take the video path.
        if (wallerDetailEntity.getFileExtension().toLowerCase().contains("mp4")){
            try {
                String originalVideoUrl = wallerDetailEntity.getDetailPagePicture();
                Uri uri = Uri.parse(originalVideoUrl);

                File downFile = model.isDownload(wallerDetailEntity.getOriginalPicture(), String.valueOf(wallerDetailEntity.getId()));
                File localDownLoadFile = model.isLocalDownload(wallerDetailEntity.getOriginalPicture(), String.valueOf(wallerDetailEntity.getId()));

                File existFile = null;
                // The file from isDownload wins over the one from isLocalDownload; if neither
                // exists on disk, the remote URL is played.
                if (downFile != null && AppUtils.existsFile(downFile)){
                    existFile = downFile;
                }else if (localDownLoadFile != null && AppUtils.existsFile(localDownLoadFile)){
                    existFile = localDownLoadFile;
                }

                if (existFile != null && AppUtils.existsFile(existFile)){
                    originalVideoUrl = existFile.getAbsolutePath();
                    // A local copy is played through a content URI built with
                    // WallerController.APP_AUTHORITY rather than through its raw path.
                    uri = WallerController.getUriWithPath(BaseApplication.getInstance(),existFile.getAbsolutePath(),WallerController.APP_AUTHORITY);
                }

                Logger.exi(Logger.ljl, TAG + "-convert-103-", "the path is", originalVideoUrl);
                binding.videoLoading.setVisibility(View.VISIBLE);
                binding.video.setVisibility(View.VISIBLE);
                binding.video.setVideoPath(uri.toString());
                binding.video.requestFocus();
                // Once prepared, playback starts and loops, the thumbnail is made invisible at
                // once, and VideoThumbHideTask is posted to run after 100 ms.
                binding.video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                        mp.setLooping(true);
                        binding.videoLoading.postDelayed(new VideoThumbHideTask(WallerDetailAdapter.this, binding), 100);
                        binding.ivVideoThumb.setVisibility(View.INVISIBLE);
                    }
                });
            } catch (Exception e) {
                // Failures are only logged and the video views stay visible.
                Logger.exi(Logger.ljl, TAG + "-convert-103-", "the Exception is", e.getMessage());
                e.printStackTrace();
            }
            // Runs whether or not the video setup threw, so the page has a thumbnail while the
            // video loads.
            ImageHelper.displayFileNoAnim(BaseApplication.getInstance(), wallerDetailEntity.getThumbnailUrl(),
                    binding.ivVideoThumb, screenWidth,wallerDetailEntity.getOriginalPictureHeight());

        }else {
            // Image entries hide the video views, since a reused holder may have shown a video
            // before.
            binding.videoLoading.setVisibility(View.GONE);
            binding.video.setVisibility(View.GONE);
            ImageHelper.displayFileNoAnim(BaseApplication.getInstance(), wallerDetailEntity.getDetailPagePicture(),
                    binding.photoView, screenWidth,wallerDetailEntity.getOriginalPictureHeight());

        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        TextureVideoView video = holder.getView(R.id.video);
        if (video != null) {
            video.isPlaying();
        }

    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Positions at or past the data size are left unsized.
        if (getData().size() > position) {
            WallerDetailEntity object = getData().get(position);
            ViewGroup.LayoutParams layoutParams = holder.getView(R.id.photo_view).getLayoutParams();
            // The height keeps the picture's aspect ratio at screen width: a 1200x1600 picture on
            // a 1080 px screen gives 1080 * 1600 / 1200 = 1440, truncated by the cast. A zero
            // width gives Infinity, which the cast turns into Integer.MAX_VALUE, or NaN and then 0
            // when the height is also zero.
            int realHeight = (int) (screenWidth * (((object.getOriginalPictureHeight() * 1.0f) / (object.getOriginalPictureWidth() * 1.0f)) * 1.0f));
            layoutParams.width = screenWidth;
            layoutParams.height = realHeight;

            ViewGroup.LayoutParams videoLayoutParams = holder.getView(R.id.video).getLayoutParams();
            videoLayoutParams.width = screenWidth;
            videoLayoutParams.height = realHeight;

            ViewGroup.LayoutParams videoThumbLayoutParams = holder.getView(R.id.iv_video_thumb).getLayoutParams();
            videoThumbLayoutParams.width = screenWidth;
            videoThumbLayoutParams.height = realHeight;

            // All three views get the same size so the video, thumbnail and photo line up.
            holder.getView(R.id.iv_video_thumb).setLayoutParams(videoThumbLayoutParams);
            holder.getView(R.id.video).setLayoutParams(videoLayoutParams);
            holder.getView(R.id.photo_view).setLayoutParams(layoutParams);
        }



    }


    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, final int position, @NotNull List<Object> payloads) {
        // Only the first payload is read, and it is cast to String.
        if (payloads != null && payloads.size() > 0) {
            String fag = (String) payloads.get(0);
            if (TextUtils.isEmpty(fag)) return;
            if (TextUtils.equals(fag, WALLER_STOP_TAG)) {
                VideoView video = holder.getView(R.id.video);
                video.pause();
            } else if (TextUtils.equals(fag, WALLER_RESUME_TAG)) {
                VideoView video = holder.getView(R.id.video);
                video.resume();
            } else if (TextUtils.equals(fag, WALLER_REPLACE_PATH)) {

            }
        } else {
            // With no payloads the call goes to super for a full bind.
            super.onBindViewHolder(holder, position, payloads);
        }


    }


}

package com.elvitec.picture.service;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.seldeno.next.common.commonutils.PrefsUtil;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.waller.controller.WallerController;

import org.greenrobot.eventbus.EventBus;

/**
 * Live wallpaper that loops the video file last chosen with setToWallPaper.
 */
public class VideoWallpaper extends WallpaperService {
    public static final String VIDEO_PATH = "LIVE_WALLPAPER_VIDEO_PATH";

    /**
     * Keeps the video and opens the system screen that sets this live wallpaper.
     */
    public void setToWallPaper(Context context, String videoPath, WallerController.OnWallerInterface onWallerInterface) {
        PrefsUtil.getInstance().putString(VIDEO_PATH, videoPath);
        openLiveWallpaperChooser(context, new ComponentName(context, VideoWallpaper.class), onWallerInterface);
    }

    static void openLiveWallpaperChooser(Context context, ComponentName component, WallerController.OnWallerInterface onWallerInterface) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, component);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            onWallerInterface.setWallerFail();
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    class VideoEngine extends Engine {
        private MediaPlayer player;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            try {
                player = new MediaPlayer();
                player.setSurface(holder.getSurface());
                player.setDataSource(PrefsUtil.getInstance().getString(VIDEO_PATH));
                player.setLooping(true);
                player.setVolume(0, 0);
                player.prepare();
                player.start();
                if (!isPreview()) {
                    EventBus.getDefault().post(new MessageEvent("SET_WALLER_SUCCESS"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (player == null) {
                return;
            }
            if (visible) {
                player.start();
            } else {
                player.pause();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            if (player != null) {
                player.release();
                player = null;
            }
        }
    }
}

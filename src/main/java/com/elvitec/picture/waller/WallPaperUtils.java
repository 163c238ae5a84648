/*
 * Wallpaper helpers built on WallerManager-free statics around WallpaperManager: one reads the
 * current system wallpaper as a Bitmap, the other reports whether this app's own live wallpaper is
 * active. Both catch every Throwable, print its stack trace and return a fallback of null or
 * false.
 */
package com.elvitec.picture.waller;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import com.seldeno.next.common.commonutils.RomUtils;

public class WallPaperUtils
{
    public static final int REQUEST_CODE_SET_WALLPAPER = 1500;

    /**
     * 获取系统的壁纸
     */
    public static Bitmap getSystemWallpaper(Context context)
    {
        try
        {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
            // When the wallpaper is not a BitmapDrawable this cast throws, the catch below handles
            // it, and the method returns null.
            BitmapDrawable bitmapDrawable = (BitmapDrawable) wallpaperManager.getDrawable();
            return bitmapDrawable.getBitmap();
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isLiveWallpaperRunning(Context context)
    {
        try
        {
            // The wallpaper info is only inspected when a RomUtils check matches and the API level
            // is 24 or higher; every other case reports true.
            if (RomUtils.isHuawei() || RomUtils.isVivo())
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
                    WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
                    // Live only when a live wallpaper is set, so the info is non-null, and its
                    // package name equals this application's package.
                    boolean isLive = wallpaperInfo != null && wallpaperInfo.getPackageName()
                            .equals(context.getApplicationContext().getPackageName());
                    return isLive;
                }
                else
                {
                    return true;
                }
            }
            else
            {
                return true;
            }
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
        return false;
    }
}

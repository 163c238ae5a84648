/*
 * Shows the device's images grouped into folder albums, in a bottom-anchored dialog with a
 * horizontal album strip (headRcv with SmartAdapter) kept in step with a ViewPager2 of per-album
 * pages (SmartGalleryFragmentPagerAdapter). Once the window is shown, loadData queries MediaStore
 * on an io thread. The first pass takes up to 50 decodable images from the "Camera" bucket. The
 * main thread then hands the result to setData, which sorts it and installs it in both adapters,
 * and that first result starts a second, uncapped pass over all jpeg and png images. The dismiss
 * listener and the background scan share the stop flag and the disposable: dismissal ends the
 * scan, drops the pending result and clears the FragmentFactory gallery cache.
 */
package com.elvitec.picture.cutout.smart;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.seldeno.next.common.commonutils.DateUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.immersionBar.ImmersionBar;
import com.angogo.framework.BaseApplication;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.smart.fragment.SmartGalleryFragmentPagerAdapter;
import com.elvitec.picture.databinding.SmartGalleryDialogBinding;
import com.elvitec.picture.decoration.CenterLayoutManager;
import com.elvitec.picture.decoration.SmartHorizontalItemDecoration;
import com.elvitec.picture.entity.AlbumInfoEntity;
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.entity.TempGalleryData;
import com.elvitec.picture.factory.FragmentFactory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 相册选择
 */
public class SmartGalleryDialog extends Dialog {
    public FragmentActivity context;
    public SmartGalleryDialogBinding binding;
    public SmartGalleryFragmentPagerAdapter baseFragmentPagerAdapter;
    public SmartAdapter smartAdapter;
    /**
     * Sorted copy of the latest album list; setData replaces it while holding lock, and both
     * adapters receive this same list.
     */
    public List<AlbumInfoEntity> list;
    /**
     * False until the first query result arrives; accept then sets it and starts the full-library
     * pass, and nothing in this class clears it again.
     */
    public boolean loadAll;
    /**
     * Index of the album currently marked selected in the strip, so the page callback can unselect
     * it before selecting the new one.
     */
    public int lastPosition = 0;
    /**
     * Taken only inside setData, around replacing list and resetting the selection.
     */
    public final Object lock = new Object();
    public int jumpEntrance;//进入抠图占位页编辑 入口
    public boolean show;//抠图占位页编辑 弹窗提示框是否显示
    /**
     * Static and shared by every call to isImageFile, including calls from the io thread inside
     * loadData, so one Options object is reused for every probe.
     */
    public static BitmapFactory.Options options;

    public SmartGalleryDialog(@NonNull FragmentActivity context, boolean show, int jumpEntrance) {
        super(context, R.style.Dialog_Fullscreen_d);
        this.context = context;
        this.show = show;
        this.jumpEntrance = jumpEntrance;
        // Clears cached gallery pages before this dialog builds its pager, so pages from an
        // earlier dialog are not reused.
        FragmentFactory.clearGalleryFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Together with setDimAmount(0f) below, this keeps the screen behind the dialog undimmed.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Inflated with a null parent; setContentView attaches the root on the next line.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.smart_gallery_dialog, null, false);
        setContentView(binding.getRoot());
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);//显示在底部
        window.setWindowAnimations(R.style.dialogStyle);//动画
        // Removing the decor padding lets the MATCH_PARENT width reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;//全屏
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度自适应
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setDimAmount(0f);//背景黑色深度
        // The width and height edits on wl take effect only when they are written back here.
        window.setAttributes(wl);
        smartAdapter = new SmartAdapter(R.layout.item_smart_layout);
        // Horizontal layout for the album strip; the page callback calls smoothScrollToPosition on
        // it to bring the selected album into view.
        CenterLayoutManager linearLayoutManager = new CenterLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.headRcv.addItemDecoration(new SmartHorizontalItemDecoration(context));
        binding.headRcv.setLayoutManager(linearLayoutManager);
        binding.headRcv.setAdapter(smartAdapter);
        binding.toastShow.setVisibility(show ? View.VISIBLE : View.GONE);
        baseFragmentPagerAdapter = new SmartGalleryFragmentPagerAdapter(context, jumpEntrance);
        binding.scroll.setAdapter(baseFragmentPagerAdapter);
        // onPageScrolled fires on every frame of a swipe, with position being the first page
        // currently shown, so the selection flag, header title and strip scroll are refreshed
        // continuously, not just once when a page settles.
        binding.scroll.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Needs lastPosition to be a valid index in the strip's current data; setData
                // resets it to 0 or 1 whenever the data is replaced.
                smartAdapter.getData().get(lastPosition).setSelected(false);
                smartAdapter.getData().get(position).setSelected(true);
                binding.galleryHead.setText(smartAdapter.getData().get(position).getAlbumName());
                smartAdapter.notifyDataSetChanged();
                lastPosition = position;
                linearLayoutManager.smoothScrollToPosition(binding.headRcv, new RecyclerView.State(), position);
            }
        });
        // A strip tap only moves the pager; the page callback above then updates the selection and
        // title.
        smartAdapter.setOnItemClickListener((adapter, view1, position) -> {
            binding.scroll.setCurrentItem(position);
        });
        binding.dialogClose.setOnClickListener(view1 -> {
            // The close event is reported to UMeng only for entrance 12.
            if(jumpEntrance == 12) {
                UMengAgent.onEvent("homepage_kttc_editpage_picclose");
            }
        	dismiss();
        });
        //弹窗消失监听
        setOnDismissListener((dialog) -> {
            // Makes the io-thread cursor loop in loadData stop at its next row check, even while a
            // scan is under way.
            stop = false;
            if (disposable != null && !disposable.isDisposed()) {
                // Disposing drops any result not yet delivered, so setData never runs for a
                // dismissed dialog.
                disposable.dispose();
            }
            FragmentFactory.clearGalleryFragment();

            try {
                if (context != null) {
                    // Any exception from ImmersionBar teardown is only printed, so the rest of the
                    // dismissal still completes.
                    ImmersionBar.with(context).destroy();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        //弹窗被显示监听
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The first, capped load starts only once the window is visible.
                loadData(50, false);
            }
        });
    }

    /**
     * Read by the background scan on every row; true while the dialog is live, and set false only
     * by the dismiss listener.
     */
    public boolean stop = true;

    /**
     * Decodes bounds only (inJustDecodeBounds), so no pixels are allocated. outWidth is preset to
     * -1, so a file that BitmapFactory cannot read leaves it at -1 and returns false; an
     * unreadable or non-image file is skipped this way.
     */
    public static boolean isImageFile(String filePath) {
        if (options == null) {
            options = new BitmapFactory.Options();
        }
        options.inJustDecodeBounds = true;
        options.outWidth = -1;
        BitmapFactory.decodeFile(filePath, options);
        return options.outWidth != -1;
    }

    /**
     * Runs on the main thread from the loadData subscriber. A null result or a null list is
     * ignored; the list stays null when the query accepted no image, so the previous albums
     * remain. The all flag is only logged.
     */
    private void setData(TempGalleryData tempGalleryData, boolean all) {
        if (tempGalleryData == null) return;
        if (tempGalleryData.getList() == null) return;

        Logger.exi(Logger.ljl, "SmartGalleryDialog-setData-229-", all);
        synchronized (lock) {
            // Sorting a copy leaves the emitted list in its original order.
            this.list = new ArrayList<>(tempGalleryData.getList());
            Collections.sort(list, (o1, o2) -> {
                return o1.getSort().compareTo(o2.getSort());
            });
            lastPosition = 0;
            // An empty list leaves both adapters unchanged.
            if (list != null && list.size() > 0) {
                smartAdapter.setNewInstance(list);
                baseFragmentPagerAdapter.updateData(list);
            }
            // With two or more albums the pager opens on the second album in sort order, with no
            // animation. For example, with 3 albums the pager opens on page 1, and lastPosition
            // becomes 1 so the page callback unselects the right entry.
            if (list != null && list.size() > 1) {
                binding.scroll.setCurrentItem(1, false);
                lastPosition = 1;
                if (smartAdapter != null && smartAdapter.getData().size() > 1) {
                    smartAdapter.getData().get(1).setSelected(true);
                    smartAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Treats two folder paths as the same album when one contains word and the other contains
     * otherWord. word is always matched against a lower-cased path. otherWord is matched against
     * otherPath unchanged in the first branch and against lower-cased path in the second. For
     * example, "/sdcard/屏幕截图" with "/sdcard/Pictures/screenshots" and the words "屏幕截图" and
     * "screenshot" gives true.
     */
    public boolean isEqual(String path, String otherPath, String word, String otherWord) {
        return (path.toLowerCase().contains(word) && otherPath.contains(otherWord)) ||
                (otherPath.toLowerCase().contains(word) && path.toLowerCase().contains(otherWord));
    }

    /**
     * Holds only the latest loadData subscription; each call overwrites it, so dismissal disposes
     * only the most recent pass.
     */
    public Disposable disposable;

    /**
     * loadCount caps the number of accepted images only when all is false; with all true the cap
     * is ignored, so the 0 passed for the second pass has no effect.
     */
    public void loadData(int loadCount, boolean all) {
        Logger.exi(Logger.ljl, "SmartGalleryDialog-loadData-173-", "all is", all);
        // Fresh accumulators are made for every call and filled only inside the subscribe body.
        TempGalleryData tempGalleryData = new TempGalleryData();
        CopyOnWriteArrayList<AlbumInfoEntity> datas = new CopyOnWriteArrayList<>();
        CopyOnWriteArrayList<GalleryInfoEntity> albumInfoEntity = new CopyOnWriteArrayList<>();
        List<GalleryInfoEntity> recentGalleryInfoEntities = new ArrayList<>();
        disposable = Observable.create(new ObservableOnSubscribe<TempGalleryData>() {
            @SuppressLint("Range")
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<TempGalleryData> emitter) throws Throwable {
                File allDir = null;
                Uri mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                String[] mediaColumns = {
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.SIZE,
                        MediaStore.Images.Media.DISPLAY_NAME,
                };

                Cursor mCursor;
                // First pass: only the "Camera" bucket, newest modification first.
                if (!all) {
                    mCursor = BaseApplication.getInstance().getContentResolver().query(mediaUri, mediaColumns, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?", new String[]{"Camera"}, MediaStore.Images.Media.DATE_MODIFIED + " desc");
                } else {
                    // Full pass: jpeg or png images from every bucket, newest modification first.
                    mCursor = BaseApplication.getInstance().getContentResolver().query(mediaUri, mediaColumns, MediaStore.Images.Media.MIME_TYPE + "=? or "+ MediaStore.Images.Media.MIME_TYPE + "=?", new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED + " desc");
                }
                int count = 0;
                if (mCursor != null) {
                    // Ends at the cursor's end, when stop turns false, or after loadCount accepted
                    // images. Because continue comes before count++, undecodable rows do not
                    // count: with loadCount 50, the loop keeps going until 50 decodable images are
                    // taken.
                    while (mCursor.moveToNext() && stop && (count < loadCount || all)) {
                        String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        //过滤掉无法解码的文件
                        if (!isImageFile(path)) continue;
                        File imageFile = new File(path);
                        String displayName = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                        Logger.exi(Logger.ljl, "GalleryViewModel-loadData-219-", "displayName", displayName);
                        File parentFile = new File(path).getParentFile();
                        // Ends as the folder of the last accepted image; it is used as the dirPath
                        // of the two added albums and as the sign that anything was found.
                        allDir = parentFile;
                        GalleryInfoEntity galleryInfoEntity = new GalleryInfoEntity().setImgName(displayName).setImgPath(path);
                        boolean contain = false;
                        // The scan does not stop at the first match, so every album that matches
                        // by alias or by case-insensitive path gets this image.
                        for (int i = 0; i < datas.size(); i++) {
                            if (isEqual(datas.get(i).getDirPath(), parentFile.getAbsolutePath(), "qtcx", "糖图相机") ||
                                    isEqual(datas.get(i).getDirPath(), parentFile.getAbsolutePath(), "屏幕截图", "screenshot") ||
                                    isEqual(datas.get(i).getDirPath(), parentFile.getAbsolutePath(), "个人收藏", "favorite") ||
                                    (datas.get(i).getDirPath().toLowerCase().equals(parentFile.getAbsolutePath().toLowerCase()))) {
                                datas.get(i).getGalleryInfo().add(galleryInfoEntity);
                                contain = true;
                            }
                        }
                        if (!contain) {
                            CopyOnWriteArrayList<GalleryInfoEntity> gallery = new CopyOnWriteArrayList<>();
                            gallery.add(galleryInfoEntity);
                            // No album matched, so a new album is made, named after the
                            // lower-cased folder name; any folder name containing "qtcx" is shown
                            // as "糖图相机".
                            datas.add(new AlbumInfoEntity().setAlbumName(parentFile.getName().toLowerCase().contains("qtcx") ? "糖图相机" : parentFile.getName().toLowerCase()).setDirPath(parentFile.getAbsolutePath()).setGalleryInfo(gallery));
                        }
                        // Files modified at or after DateUtil.getStatetime() also go into the
                        // recent-images list.
                        if (imageFile.lastModified() >= DateUtil.getStatetime()) recentGalleryInfoEntities.add(galleryInfoEntity);
                        albumInfoEntity.add(galleryInfoEntity);
                        count++;
                    }
                    mCursor.close();
                    // Only when at least one image was accepted: "全部图片" holding every accepted
                    // image goes first, and "最近图片" goes last if any image was recent, both flagged
                    // all. Otherwise the list stays null and setData ignores it.
                    if (allDir != null) {
                        datas.add(0, new AlbumInfoEntity().setAlbumName("全部图片").setDirPath(allDir.getAbsolutePath()).setGalleryInfo(albumInfoEntity).setAll(true));
                        if (recentGalleryInfoEntities.size() > 0)
                            datas.add(new AlbumInfoEntity().setAlbumName("最近图片").setDirPath(allDir.getAbsolutePath()).setGalleryInfo(recentGalleryInfoEntities).setAll(true));
                        tempGalleryData.setList(datas);
                        tempGalleryData.setAll(true);
                    }
                    // A single value is emitted once the cursor is closed; it is also emitted when
                    // no image was accepted.
                    emitter.onNext(tempGalleryData);
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<TempGalleryData>() {
            @Override
            public void accept(TempGalleryData tempGalleryData) throws Throwable {
                // Every pass passes through here; the second one replaces the albums from the
                // first.
                setData(tempGalleryData, loadAll);
                //首次只加载相机目录，随后加载全部图片
                if (!loadAll) {
                    // Set before the recursive call, so the second result does not start a third
                    // pass.
                    loadAll = true;
                    loadData(0, true);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable th) throws Throwable {
            }
        });
    }

}

/*
 * Drives the font grid: on creation it shows the cached font list, then replaces it with the list
 * fetched from the server and caches that. Tapping an entry (downloadTTF) selects it, then either
 * loads the local .ttf or downloads it and, once the download finishes, builds a Typeface and
 * passes it to the listener. setTypeFace works the other way, matching a font name coming from
 * outside against entry names to move the highlight. All three paths share textSelectPosition,
 * where -1 means nothing is selected.
 */
package com.elvitec.picture.edit.textsticker.typeface;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DataCacheUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.download.DownloadInfo;
import com.seldeno.next.common.download.DownloadManager;
import com.seldeno.next.common.download.DownloadResponseHandler;
import com.angogo.framework.BaseViewModel;
import com.elvitec.client.DataService;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.ImgStickerGridSpaceItemDecoration;
import com.elvitec.picture.edit.textsticker.TextStickerGideAdapter;
import com.elvitec.picture.entity.TextEntity;

import lib.net.rx.transformer.HttpResultTransformer;
import app.codes.StoragePaths;
import app.text.sticker.listener.TextStickerListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;

/**
 * 文字切换字体ViewModel
 */
public class TypeFaceFragmentViewModel extends BaseViewModel {

    /**
     * Five columns, the same count passed to ImgStickerGridSpaceItemDecoration below along with
     * 12dp and 11dp spacings.
     */
    public ObservableField<GridLayoutManager> textStickerGridRcvManager = new ObservableField<>(new GridLayoutManager(getApplication(),
            5));

    public ObservableField<ImgStickerGridSpaceItemDecoration> textStickerGridDecoration = new ObservableField<>(new ImgStickerGridSpaceItemDecoration(5, DisplayUtil.dip2px(getApplication(), 12), DisplayUtil.dip2px(getApplication(), 11)));

    /**
     * The adapter receives this view model so its rows can call back into it.
     */
    public ObservableField<TextStickerGideAdapter> textStickerGridRcvAdapter = new ObservableField<>(new TextStickerGideAdapter(R.layout.text_sticker_grid_item_layout, this));

    /**
     * Index into the adapter's data of the highlighted font, or -1 for none; every method that
     * changes the highlight keeps this in step with the entities' selected flags.
     */
    public ObservableField<Integer> textSelectPosition = new ObservableField<>(-1);


    //是否有动画
    public ObservableField<Boolean> animation = new ObservableField<>(false);


    public TypeFaceFragmentViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 字体下载接口
     *
     * @param type        下载类型，2 为文字
     * @param downloadUrl 下载的Url
     * @param savePath    文字贴纸保存地址
     */
    public void download(int type, String downloadUrl, String savePath, int position) {
        // Only type 2 is handled in the callbacks; position is also given to the download manager
        // as its last-but-one argument.
        DownloadManager.getInstance(getApplication()).download(downloadUrl, savePath, new DownloadResponseHandler() {
            @Override
            public void onFinish(File download_file, int key, boolean flag) {
                // Any failure to build the typeface, such as an unreadable file, is printed and
                // swallowed, so the listener is not called and the entry stays selected.
                try {
                    if (type == 2) {
                        textStickerGridRcvAdapter.get().notifyDataSetChanged();
                        Typeface typeface = Typeface.createFromFile(download_file);
                        if (listener != null) {
                            // Unlike the local-file path, the name passed here is the saved file's
                            // name, which carries the text_ttf_last suffix appended in
                            // downloadTTF.
                            listener.replaceTypeface(typeface, download_file.getName());
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error_msg) {
                // A failed font download drops the selection downloadTTF marked, so a later tap
                // retries.
                if (type == 2 && position == textSelectPosition.get()) {
                    textStickerGridRcvAdapter.get().getData().get(position).setSelected(false);
                    textSelectPosition.set(-1);
                    textStickerGridRcvAdapter.get().notifyDataSetChanged();
                }
            }

            // Pause, cancel and progress are ignored, so those outcomes leave the entry selected.
            @Override
            public void onPause(DownloadInfo downloadInfo) {

            }

            @Override
            public void onCancel(DownloadInfo downloadInfo) {

            }

            @Override
            public void onProgress(long dataSizeTotal, long dataSizeAdd, int type) {

            }
        }, position, false);
    }

    /**
     * Selection is applied before the font is ready, so the grid reacts at once even while a
     * download is still running.
     */
    public void downloadTTF(final TextEntity textEntity, final int position) {
        // Tapping the already selected entry does nothing, which also prevents a second download
        // of the same font.
        if (position == textSelectPosition.get()) {
            return;
        }

        // The network check applies only to fonts not yet downloaded; when offline, showNetError
        // shows a toast and the selection is left unchanged.
        if (!textEntity.getDownload() && showNetError()) {
            return;
        }

        textEntity.setSelected(true);
        //上一个下标
        int lastPosition = textSelectPosition.get();

        // lastPosition can never equal position here because of the early return above.
        if (lastPosition != -1) {
            //选中下标不为-1，上一个保存的下标并刷新
            textStickerGridRcvAdapter.get().getData().get(textSelectPosition.get()).setSelected(false);
        }
        textSelectPosition.set(position);
        textStickerGridRcvAdapter.get().notifyDataSetChanged();

        if (textEntity.getDownload()) {
            try {
                // Downloaded fonts are read from FONT_DIR as name plus ".ttf".
                Typeface typeface = Typeface.createFromFile(new File(StoragePaths.FONT_DIR, textEntity.getName() + ".ttf"));
                if (listener != null) {
                    listener.replaceTypeface(typeface, textEntity.getName());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The font directory is created before the download writes into it.
            AppUtils.mkdir(StoragePaths.FONT_DIR);
            final String savePath = StoragePaths.FONT_DIR + textEntity.getName() + AppUtils.getString(getApplication(), R.string.text_ttf_last);
            // Type 2 selects the font branch in the download callbacks.
            download(2, textEntity.getDownloadUrl(), savePath, position);
        }

    }

    @SuppressLint("CheckResult")
    public void getTextTTfData(boolean isRefresh) {

        // The list is about to be replaced, so any old index would point at the wrong entry.
        textSelectPosition.set(-1);
        // With isRefresh the cached list is read on an IO thread and shown on the main thread
        // first, and only then is the server asked; without it, only the server request runs.
        if (isRefresh) {
            Observable.create(new ObservableOnSubscribe<List<TextEntity>>() {
                @Override
                public void subscribe(ObservableEmitter<List<TextEntity>> emitter) {
                    List<TextEntity> textEntities = DataCacheUtils.loadListCache(getApplication(), "TEXT_LIST_DATA");
                    emitter.onNext(textEntities);
                }
            }).subscribeOn(Schedulers.io())   //指定 subscribe()发生在IO线程
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<TextEntity>>() {
                        @Override
                        public void accept(List<TextEntity> textEntities) {
                            textStickerGridRcvAdapter.get().setNewInstance(textEntities);
                            // Nested inside the cache callback so the server list always arrives
                            // after, and overwrites, the cached one.
                            DataService.getInstance()
                                    .fontList(1)
                                    .compose(HttpResultTransformer.<List<TextEntity>>handleResult())
                                    .subscribe(new io.reactivex.functions.Consumer<List<TextEntity>>() {
                                        @Override
                                        public void accept(List<TextEntity> textEntityList) {
                                            // Saved before display so the next refreshing load
                                            // starts from this list.
                                            DataCacheUtils.saveListCache(getApplication(), textEntityList, "TEXT_LIST_DATA");
                                            textStickerGridRcvAdapter.get().setNewInstance(textEntityList);
                                        }
                                    }, new io.reactivex.functions.Consumer<Throwable>() {
                                        // Network errors are ignored, leaving whatever list is
                                        // already shown.
                                        @Override
                                        public void accept(Throwable throwable) {

                                        }
                                    });
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {

                        }
                    });
        } else {
            // Non-refresh path: no cache read, only the server request.
            DataService.getInstance()
                    .fontList(1)
                    .compose(HttpResultTransformer.<List<TextEntity>>handleResult())
                    .subscribe(new io.reactivex.functions.Consumer<List<TextEntity>>() {
                        @Override
                        public void accept(List<TextEntity> textEntityList) {
                            DataCacheUtils.saveListCache(getApplication(), textEntityList, "TEXT_LIST_DATA");
                            textStickerGridRcvAdapter.get().setNewInstance(textEntityList);
                        }
                    }, new io.reactivex.functions.Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {

                        }
                    });
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any list is loaded into the adapter; getTextTTfData(true) then shows the
        // cache followed by the server list.
        textStickerGridRcvAdapter.get().setHasStableIds(true);
        getTextTTfData(true);
    }


    /**
     * Set by the fragment in lazyLoad; may still be null, so each use is checked.
     */
    public TextStickerListener listener;

    public void setOnTextStickerListener(TextStickerListener listener) {
        this.listener = listener;

    }


    /**
     * Moves the highlight to the entry matching a font chosen elsewhere; an empty name means the
     * default typeface and clears the highlight.
     */
    public void setTypeFace(Typeface typeface, String name) {
        if (textStickerGridRcvAdapter.get() == null) {
            return;
        }

        // Before any list has loaded there is nothing to match, so the call is ignored.
        if (textStickerGridRcvAdapter.get().getData() == null || textStickerGridRcvAdapter.get().getData().size() <= 0) {
            return;
        }

        List<TextEntity> mList = textStickerGridRcvAdapter.get().getData();

        // The size check guards against an index left from a longer, earlier list; if it fails,
        // the stale index is kept.
        if (TextUtils.isEmpty(name) && textSelectPosition.get() != -1) {
            //默认的 typeface 且 textSelectPosition.get() != -1 时 清除选中状态
            if (mList.size() > textSelectPosition.get()) {
                mList.get(textSelectPosition.get()).setSelected(false);
                textStickerGridRcvAdapter.get().notifyItemChanged(textSelectPosition.get());
                textSelectPosition.set(-1);
            }
            return;
        }

        if (TextUtils.isEmpty(name)) {
            return;
        }

        // Matching is by substring in either direction and the first match in list order wins; for
        // example, an entry "Song" matches the incoming name "SongBold" because "SongBold"
        // contains "Song".
        for (int i = 0; i < mList.size(); i++) {
            TextEntity textEntity = mList.get(i);
            if (textEntity.getName().contains(name) || name.contains(textEntity.getName())) {

                textEntity.setSelected(true);
                //刷新当前item
                textStickerGridRcvAdapter.get().notifyItemChanged(i);
                // The old entry is cleared only when it differs from the match and still lies
                // inside the list.
                if (textSelectPosition.get() != i && textSelectPosition.get() != -1 && mList.size() > textSelectPosition.get()) {
                    //当前选中的 下标不和 之前选中的 相等 执行
                    mList.get(textSelectPosition.get()).setSelected(false);
                    //上一个选中设置默认并刷新
                    textStickerGridRcvAdapter.get().notifyItemChanged(textSelectPosition.get());
                }
                textSelectPosition.set(i);
                break;
            }
        }

    }

    /**
     * Returns true, after showing a toast, when there is no network; callers then abort.
     */
    public boolean showNetError() {
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            return true;
        } else {
            return false;
        }
    }
}

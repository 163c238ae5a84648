/*
 * Resolves editing material for a picture editor to local files, downloading it first when it is
 * not cached, and reports results through one of two listener interfaces. A LabelSourceEntity
 * drives the template path: startGl picks a type and calls getLocationEntity, which reads
 * location.json from an unzipped template folder (or downloads and unzips the zip first), parses
 * it with Gson into a LocationEntity, and passes it to finalChange for the filter, sticker or
 * texture callback. A SourceEntity drives the single-material path: startSourceGl goes through
 * getSourceEntity to a cached or downloaded image and then fileChange. Set the listeners before
 * starting, or the calls return silently.
 */
package com.elvitec.picture.edit.single;

import android.text.TextUtils;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.commonutils.ZipUtils;
import com.seldeno.next.common.download.DownloadInfo;
import com.seldeno.next.common.download.DownloadManager;
import com.seldeno.next.common.download.DownloadResponseHandler;
import com.angogo.framework.BaseApplication;
import com.google.gson.Gson;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.LocationEntity;
import com.elvitec.picture.entity.SourceEntity;

import app.codes.StoragePaths;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;

public class PictureEditSingle {
    /**
     * Type codes compared against entity fields and passed between methods. The SOURCE variants
     * share values with their template counterparts (1 for filters, 2 for stickers), so either
     * name selects the same branch.
     */
    public static final int TYPE_FILTER = 1;
    public static final int TYPE_SOURCE_FILTER = 1;
    public static final int TYPE_STICKER = 2;
    public static final int TYPE_SOURCE_STICKER = 2;
    public static final int TYPE_TEXT_STICKER = 3;
    public static final int TYPE_TEXTURE = 4;


    /**
     * Receives template-path callbacks, and is required by getLocationEntity, finalChange and
     * startTemplate.
     */
    public OnPictureEditSingleListener listener;
    public LabelSourceEntity labelSourceEntity;

    /**
     * Material for the single-material path, read by getSourceEntity and copied from in
     * fileChange.
     */
    public SourceEntity sourceEntity;
    public OnSourceListener sourceListener;

    /**
     * Delivers a cached material file to sourceListener. It does nothing when sourceListener or
     * sourceEntity is null or the file does not exist, so a download that did not produce the file
     * ends without a callback. For filters it builds a new LabelSourceEntity that copies only the
     * id, original label id and material name from sourceEntity.
     */
    private void fileChange(File file, int type) {
        if (sourceListener != null && sourceEntity != null) {
            if (!AppUtils.existsFile(file)) {
                return;
            }
            if (type == TYPE_FILTER) {
                LabelSourceEntity sourceEntity1 = new LabelSourceEntity();
                sourceEntity1.setId(sourceEntity.getId());
                sourceEntity1.setOriginalLabelId(sourceEntity.getOriginalLabelId());
                sourceEntity1.setMaterialName(sourceEntity.getMaterialName());
                sourceListener.sourceFilter(file.getAbsolutePath(), sourceEntity1);
            } else if (type == TYPE_SOURCE_STICKER) {
                sourceListener.sourceSticker(file);

            }

        }
    }

    /**
     * Records the template folder as the entity's parent path, then routes the entity to the
     * matching callback. Filter and texture paths are built as folder/name plus the lastName()
     * suffix, so folder .../T1 with lut name warm gives .../T1/warm followed by the suffix. A
     * missing lut or texture object ends the call with no callback, and text stickers get no
     * branch here.
     */
    private void finalChange(File file, LocationEntity entity, int type) {

        if (entity != null && listener != null) {
            entity.setParentPath(file.getAbsolutePath());
            if (type == TYPE_FILTER) {
                if (entity.getLut() == null) return;
                String lutName = entity.getLut().getLutName();
                String str = file.getAbsolutePath() + "/" + lutName + lastName();
                listener.detailUpdateFilter(str);
            } else if (type == TYPE_STICKER) {
                listener.detailUpdateSticker(entity);
            } else if (type == TYPE_TEXTURE) {
                if (entity.getTexture() == null) return;
                String shaderName = entity.getTexture().getShaderName();
                File textureFile = new File(file.getAbsolutePath() + "/" + shaderName + lastName());
                listener.detailUpdateTexture(textureFile);
            }

        }
    }

    /**
     * These private wrappers let startGl choose a type code for getLocationEntity.
     */
    private void startUpdateFilter() {
        getLocationEntity(TYPE_FILTER);
    }

    private void startUpdateSticker() {
        getLocationEntity(TYPE_STICKER);
    }

    private void startUpdateTextSticker() {
        getLocationEntity(TYPE_TEXT_STICKER);
    }

    private void startUpdateTexture() {
        getLocationEntity(TYPE_TEXTURE);
    }

    /**
     * Needs both labelSourceEntity and listener, and returns with no callback if either is
     * missing. A text sticker on an entity that has a template composition is answered at once
     * with a fixed prompt string, with no file or network access.
     */
    public void getLocationEntity(int type) {
        if (labelSourceEntity == null) return;
        if (listener == null) return;
        if (type == TYPE_TEXT_STICKER && labelSourceEntity.getTemplateComposition() != null) {
            listener.detailUpdateTextSticker("双击更换");
            return;
        }
        AppUtils.mkdir(StoragePaths.TEMPLATE_DIR);
        // An empty download URL ends the call even when a cached folder exists, because the cache
        // check comes after this line.
        if (TextUtils.isEmpty(labelSourceEntity.getDownloadUrl())) return;
        File folder = new File(StoragePaths.TEMPLATE_DIR + labelSourceEntity.getTemplateName());
        // The network check applies only when the folder is missing, so a cached template works
        // offline. When it returns true, showNetError has already shown the toast.
        if (!AppUtils.existsFile(folder) && showNetError()) return;

        if (AppUtils.existsFile(folder)) {
            // 配置完成的模板解压完成地址
            File locationFile = new File(folder.getAbsolutePath(), "location.json");
            // If location.json is absent or cannot be opened, control falls through to a fresh
            // download, which unzips into the same folder.
            if (AppUtils.existsFile(locationFile)) {
                FileReader fr;
                try {
                    fr = new FileReader(locationFile);
                    Gson gson = new Gson();
                    LocationEntity entity = gson.fromJson(fr, LocationEntity.class);
                    finalChange(folder, entity, type);
                    return;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

            }
        }

        // detailDownStart pairs with detailDownFinish, which is called on download failure, on an
        // unzip or handler error, and after either outcome of opening location.json.
        listener.detailDownStart();
        DownloadManager.getInstance(BaseApplication.getInstance()).download(labelSourceEntity.getDownloadUrl(), StoragePaths.TEMPLATE_DIR + labelSourceEntity.getTemplateName() + ".zip", new DownloadResponseHandler() {
            @Override
            public void onFinish(File download_file, int key, boolean flag) {
                Logger.exi(Logger.ljl, "TemplateFragmentViewModel-onFinish-110-", "the download file", download_file.getAbsolutePath());
                // Unzipping runs on the IO scheduler and the result is handled on the main thread,
                // so the listener callbacks below arrive on the main thread. The emitted unzip
                // result is not used; the folder path is rebuilt from the template name.
                Observable.create((ObservableOnSubscribe<String>) emitter -> {
                    String unZipFolder = ZipUtils.UnZipFolder(download_file.getAbsolutePath(), StoragePaths.TEMPLATE_DIR + labelSourceEntity.getTemplateName());
                    emitter.onNext(unZipFolder);
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            // 解压完成的文件 File location.json为关键信息
                            File folder1 = new File(StoragePaths.TEMPLATE_DIR + labelSourceEntity.getTemplateName());
                            if (AppUtils.existsFile(folder1)) {
                                // 配置完成的模板解压完成地址
                                File locationFile = new File(folder1.getAbsolutePath(), "location.json");
                                FileReader fr;
                                try {
                                    fr = new FileReader(locationFile);
                                    Gson gson = new Gson();
                                    LocationEntity entity = gson.fromJson(fr, LocationEntity.class);
                                    // The zip is deleted only after location.json opens, so a
                                    // failed read leaves the archive on disk.
                                    AppUtils.deleteFile(new File(StoragePaths.TEMPLATE_DIR + labelSourceEntity.getTemplateName() + ".zip"));
                                    finalChange(folder1, entity, type);
                                    listener.detailDownFinish();
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                    listener.detailDownFinish();
                                }
                            }
                        }, throwable -> {
                            // An exception thrown while unzipping or while handling the result
                            // ends up here and still clears the loading state.
                            listener.detailDownFinish();
                            Logger.exi(Logger.ljl, "PictureEditSingle-onFinish-178-", "解压", throwable.getMessage());
                        });

            }

            @Override
            public void onFailure(String error_msg) {
                listener.detailDownFinish();
                Logger.exi(Logger.ljl, "TemplateFragmentViewModel-onFailure-127-", "the error_msg", error_msg);
            }

            @Override
            public void onProgress(long currentBytes, long totalBytes, int totalTime) {

            }

            @Override
            public void onCancel(DownloadInfo info) {

            }

            @Override
            public void onPause(DownloadInfo info) {

            }
        }, 0, false);
    }

    /**
     * Each constructor sets only one of the two entities, so an instance serves either the
     * template path or the single-material path.
     */
    public PictureEditSingle(LabelSourceEntity labelSourceEntity) {
        this.labelSourceEntity = labelSourceEntity;
    }


    public PictureEditSingle(SourceEntity sourceEntity) {
        this.sourceEntity = sourceEntity;
    }

    public PictureEditSingle() {
    }

    /**
     * Counterpart of getLocationEntity for single materials. The cached image is named by the
     * entity id plus the lastName() suffix in the source directory, and a cache hit goes straight
     * to fileChange with no network check.
     */
    public void getSourceEntity(int type) {
        if (sourceEntity == null) return;
        if (sourceListener == null) return;

        if (TextUtils.isEmpty(sourceEntity.getDetailUrl())) return;
        AppUtils.mkdir(StoragePaths.SOURCE_DIR);
        File sourceFile = new File(StoragePaths.SOURCE_DIR + sourceEntity.getId() + AppUtils.getString(BaseApplication.getInstance(), R.string.text_png_last));

        if (!AppUtils.existsFile(sourceFile) && showNetError()) return;

        if (AppUtils.existsFile(sourceFile)) {

            fileChange(sourceFile, type);
            return;
        }

        if (sourceListener != null)
            sourceListener.downStart();
        // onFinish ignores its file argument and passes sourceFile to fileChange, whose existence
        // check decides whether sourceListener gets a material callback. downFinish is called
        // either way.
        DownloadManager.getInstance(BaseApplication.getInstance()).download(sourceEntity.getDetailUrl(), StoragePaths.SOURCE_DIR + sourceEntity.getId() + ".png", new DownloadResponseHandler() {
            @Override
            public void onFinish(File downloadFile, int key, boolean flag) {

                fileChange(sourceFile, type);
                if (sourceListener != null)
                    sourceListener.downFinish();
            }

            @Override
            public void onFailure(String error_msg) {
                if (sourceListener != null)
                    sourceListener.downFinish();
                Logger.exi(Logger.ljl, "TemplateFragmentViewModel-onFailure-127-", "the error_msg", error_msg);
            }

            @Override
            public void onProgress(long currentBytes, long totalBytes, int totalTime) {

            }

            @Override
            public void onCancel(DownloadInfo info) {

            }

            @Override
            public void onPause(DownloadInfo info) {

            }
        }, 0, false);
    }

    /**
     * Suffix appended to template asset names and cached material names. It is read from string
     * resources on every call.
     */
    public String lastName() {
        return AppUtils.getString(BaseApplication.getInstance(), R.string.text_png_last);
    }

    /**
     * Callbacks for the template path. getLocationEntity and finalChange call all of them except
     * detailTemplate, which only startTemplate calls.
     */
    public interface OnPictureEditSingleListener {
        void detailDownStart();

        void detailDownFinish();

        void detailUpdateTextSticker(String text);

        void detailUpdateFilter(String s);

        void detailUpdateSticker(LocationEntity entity);

        void detailUpdateTexture(File file);

        void detailTemplate();
    }

    /**
     * Callbacks for the single-material path, called from getSourceEntity and fileChange.
     */
    public interface OnSourceListener {
        void downStart();

        void sourceFilter(String s, LabelSourceEntity string);

        void downFinish();

        void sourceSticker(File file);

    }

    public void setOnPictureEditSingleListener(OnPictureEditSingleListener listener) {
        this.listener = listener;
    }


    public void setOnSourceListener(OnSourceListener listener) {
        sourceListener = listener;
    }


    /**
     * Returns true after showing a network error toast when NetWorkUtils reports no network.
     * Callers treat true as the signal to abort.
     */
    public boolean showNetError() {
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(),
                    R.string.net_error_toast), 3);
            return true;
        }
        return false;
    }

    public void starSourceFilter() {

        getSourceEntity(TYPE_SOURCE_FILTER);
    }

    public void starSourceSticker() {

        getSourceEntity(TYPE_SOURCE_STICKER);
    }

    /**
     * Detail types outside 1 to 4 match no case and do nothing.
     */
    public void startGl() {
        if (labelSourceEntity == null) return;
        int detailType = labelSourceEntity.getDetailType();
        switch (detailType) {
            case TYPE_FILTER:
                startUpdateFilter();
                break;
            case TYPE_STICKER:
                startUpdateSticker();
                break;
            case TYPE_TEXT_STICKER:
                startUpdateTextSticker();
                break;
            case TYPE_TEXTURE:
                startUpdateTexture();
                break;
        }
    }

    /**
     * Only material types 1 and 2 are handled; any other value is ignored.
     */
    public void startSourceGl() {
        if (sourceEntity == null) return;
        switch (sourceEntity.getMaterialType()) {
            case TYPE_SOURCE_FILTER:
                starSourceFilter();
                break;
            case TYPE_SOURCE_STICKER:
                starSourceSticker();
                break;
        }
    }

    /**
     * Only notifies the listener; no file or network work happens here.
     */
    public void startTemplate() {
        if (listener == null) return;
        listener.detailTemplate();
    }
}

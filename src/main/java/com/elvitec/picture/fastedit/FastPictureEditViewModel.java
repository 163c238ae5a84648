/*
 * Backs a quick photo-editing screen that layers graffiti, mosaic and text stickers over one
 * picture and then exports the result. initRect loads the photo and its on-screen rectangle. After
 * that, the bottom-tab, sticker and touch callbacks update observable fields and post one-shot
 * events for the view to act on. Each drag, zoom or flip of a sticker recomputes an OpenGL matrix,
 * stored by sticker name in stickerMatrixMap. downloadImg renders those entries over the template
 * bitmap offscreen and reads the pixels back; disposePicture saves the file, and the main-thread
 * handler opens the finish screen with its path. The two sticker lists and amountSize together
 * decide whether the reset control shows.
 */
package com.elvitec.picture.fastedit;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.cyranor.widget.FastBottomTab;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.edit.single.PictureResolutionDispose;
import com.elvitec.picture.egl.destage.GLSurface;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.egl.helper.OpenGlMatrix;
import com.elvitec.picture.egl.shader.StickerShader;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.MoveData;
import com.elvitec.picture.entity.StickerMatrixInfo;
import com.xiaopo.flying.sticker.BitmapEntity;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.ResolutionRectF;
import com.xiaopo.flying.sticker.ScreenUtils;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public class FastPictureEditViewModel extends BaseViewModel implements FastBottomTab.OnFastBottomTabListener, StickerView.OnStickerOperationListener,View.OnTouchListener {

    public ObservableField<Bitmap> templateBitmap = new ObservableField<>();
    public ObservableField<MoveData> moveData = new ObservableField<>();
    public SingleLiveEvent<Boolean> showTextFragment = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showGraffitiFragment = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showMosaicFragment = new SingleLiveEvent<>();
    public ObservableField<Boolean> newTextVisible = new ObservableField<>(false);
    public ObservableField<Boolean> animationStarting = new ObservableField<>(true);
    public SingleLiveEvent<BitmapEntity> textStickerReplace = new SingleLiveEvent<>();
    public SingleLiveEvent<BitmapEntity> addBitmapSticker = new SingleLiveEvent<>();
    /**
     * Keyed by sticker name and kept in insertion order. downloadImg takes the GL render path only
     * when this map holds at least one entry.
     */
    public ObservableField<LinkedHashMap<String, StickerMatrixInfo>> stickerMatrixMap = new ObservableField<>(new LinkedHashMap<>());
    public ObservableField<Boolean> resetVisible = new ObservableField<>(false);
    public StickerShader stickerShader;
    /**
     * Names of non-text stickers. In this class entries are only removed, in onStickerDeleted.
     */
    public ArrayList<String> imgStickList = new ArrayList<>();
    public GLSurface chanceSurface;
    public ObservableField<Boolean> stickShow = new ObservableField<>(false);
    public ObservableField<Boolean> graffitiCount = new ObservableField<>(false);
    public ObservableField<Boolean> downloading = new ObservableField<>(false);
    public SingleLiveEvent<BitmapEntity> addGrattfiBitmapSticker = new SingleLiveEvent<>();
    public ObservableField<BitmapStickerIcon> deleteIcon = new ObservableField<>();
    public ObservableField<BitmapStickerIcon> zoomIcon = new ObservableField<>();
    public ObservableField<BitmapStickerIcon> flipIcon = new ObservableField<>();
    public ObservableField<FastBottomTab.OnFastBottomTabListener> onFastBottomTabListener = new ObservableField<>(this);
    public ObservableField<StickerView.OnStickerOperationListener> stickerListener = new ObservableField<>(this);
    @SuppressLint("ClickableViewAccessibility")
    public ObservableField<View.OnTouchListener> touchListener= new ObservableField<>(this);
    public SingleLiveEvent<ResolutionRectF> graffiti = new SingleLiveEvent<>();
    public SingleLiveEvent<ResolutionRectF> mosaic = new SingleLiveEvent<>();
    /**
     * These two lists are filled by a substring match on the sticker name in onStickerAdded. Their
     * sizes drive the reset visibility and the save analytics.
     */
    public List<Sticker> textStickerList = new ArrayList<>();
    public List<Sticker> graffitiStickerList = new ArrayList<>();
    /**
     * Assigned only in initRect. getOffsetX, getOffsetY and setStickerPointF all dereference it,
     * so initRect must run before any sticker is placed.
     */
    public ResolutionRectF ratioRect;
    public int topHeight;
    public SingleLiveEvent<Boolean> postStickShow = new SingleLiveEvent<>();
    public ObservableField<Boolean> graffitiVisible = new ObservableField<>(false);
    public ObservableField<Boolean> mogicVisible = new ObservableField<>(false);
    /**
     * 平移画笔画布
     */
    public SingleLiveEvent<Boolean> translatePaint = new SingleLiveEvent<>();
    /**
     * 平移马赛克画笔画布
     */
    public SingleLiveEvent<Boolean> translateMosaic = new SingleLiveEvent<>();
    /**
     * 清除马赛克
     */
    public SingleLiveEvent<Boolean> clearMosaic = new SingleLiveEvent<>();
    /**
     * 保存图片
     */
    public SingleLiveEvent<Boolean> translateDownloadMosaic = new SingleLiveEvent<>();
    public ObservableField<Boolean> compare = new ObservableField<>(false);
    public ObservableField<Bitmap> originalBitmap = new ObservableField<>();
    //清除所有修饰判断参数
    public int amountSize;
    public SingleLiveEvent<Boolean> reset = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showRetouch = new SingleLiveEvent<>();
    /**
     * Whether the sticker controls are currently shown. onStickerClicked toggles it and
     * onStickerDeleted clears it.
     */
    public boolean show;
    public static final int DOWNLOAD_PIC_SUCCESS = 0x99;

    /**
     * Holds the edited template bitmap while a press-and-hold shows the original, so releasing can
     * put it back.
     */
    public Bitmap tempTouchBitmap;

    /**
     * Saves the stickShow value across the compare gesture; ACTION_UP or ACTION_CANCEL restores
     * it.
     */
    public boolean tempStickShow = false;
    public Sticker mCurrentSticker;
    /**
     * The attributes of the double-tapped text sticker are copied into color, isBold, content and
     * line so the text editor can prefill them. isReplace marks that an existing sticker is being
     * edited.
     */
    public int color = Color.WHITE;
    public boolean isBold;
    public String content;
    public int line;
    public String photoPath;
    public boolean isReplace;
    public SingleLiveEvent<Boolean> closeAllFragment = new SingleLiveEvent<>();

    /**
     * Supplies the corner icons the sticker view binds to. flipIcon is set to null, while
     * deleteIcon and zoomIcon get drawables wired to delete and zoom events.
     */
    private void initSticker() {
        Drawable drawableClose = AppUtils.getDrawable(getApplication(), R.drawable.photo_edit_img_close);
        BitmapStickerIcon close = new BitmapStickerIcon(drawableClose, 0);
        close.setIconEvent(new DeleteIconEvent());

        Drawable drawableRotate = AppUtils.getDrawable(getApplication(),R.drawable.photo_edit_img_rotate);
        BitmapStickerIcon rotate = new BitmapStickerIcon(drawableRotate, 3);
        rotate.setIconEvent(new ZoomIconEvent());

        flipIcon.set(null);
        deleteIcon.set(close);
        zoomIcon.set(rotate);
    }

    public FastPictureEditViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initSticker();
    }

    /**
     * fast bottom tab listener start
     */

    @Override
    public void checkBottomTabCurrent(int position) {
        // These posts run before the switch. Leaving tab 0 tells the graffiti canvas to translate,
        // and leaving tab 1 tells the mosaic canvas to. For example, position 2 posts both events,
        // while position 0 posts only translateMosaic.
        if (position != 0) {
            translatePaint.postValue(true);
        }
        if (position!=1){
            translateMosaic.postValue(true);
        }
        switch (position) {
            case 0:
                mogicVisible.set(false);
                stickShow.set(false);
                graffitiVisible.set(true);
                showGraffitiFragment.postValue(true);
                UMengAgent.onEvent("tywz_edittyb_click");
                SCEntryReportUtils.reportClick("点击涂鸦笔","涂鸦文字编辑页");
                break;
            case 1:
                showMosaicFragment.postValue(true);
                mogicVisible.set(true);
                stickShow.set(false);
                graffitiVisible.set(false);
                UMengAgent.onEvent("tywz_editmsk_click");
                SCEntryReportUtils.reportClick("点击马赛克","涂鸦文字编辑页");
                break;
            // Unlike the other cases, the text tab leaves stickShow as it was.
            case 2:
                mogicVisible.set(false);
                graffitiVisible.set(false);
                showTextFragment.postValue(true);
                UMengAgent.onEvent("tywz_editwz_click");
                SCEntryReportUtils.reportClick("点击文字","涂鸦文字编辑页");

                break;
        }
    }

    @Override
    public void closeAllFragment(int position) {
        // The strokes become a sticker before the close wipes the graffiti canvas.
        if (position==0){
            packUpGraffiti();
        }
        // Posted for every position. For position 1 the mosaic is packed up after this post, and
        // the reset visibility is then recomputed.
        closeAllFragment.postValue(true);
        if (position==1){
            packUpMosaic();
            setClearCompareStatus();
        }
    }

    @Override
    public void checkSave() {
        // Each kind of edit present adds one keyed count. Text plus mosaic, for example, gives two
        // keyed events and then the plain save event.
        if (textStickerList.size()>0){
            UMengAgent.onEventOneKeyCount("tywz_editsave_click", "add_name", "文字");
        }
        if (graffitiStickerList.size()>0){
            UMengAgent.onEventOneKeyCount("tywz_editsave_click", "add_name", "涂鸦");
        }
        if (amountSize >0){
            UMengAgent.onEventOneKeyCount("tywz_editsave_click", "add_name", "马赛克");
        }
        UMengAgent.onEvent("tywz_editsave_click");
        // Set, not posted: the graffiti sticker it posts is then added before the download runs.
        translatePaint.setValue(true);
        // Posted, so it is delivered later on the main thread, after the synchronous
        // translatePaint has been handled.
        translateDownloadMosaic.postValue(true);
    }

    /**
     * fast bottom tab listener end
     */

    /**
     * sticker operation listener start
     */

    @Override
    public void onStickerAdded(@NonNull Sticker sticker,boolean isNew) {
        // The class is decided by a substring of the name. Null or empty names go into neither
        // list, and a name containing both markers would go into both.
        if (sticker!=null &&!TextUtils.isEmpty(sticker.getStickerName()) && sticker.getStickerName().contains("Graffiti")){
            graffitiStickerList.add(sticker);
        }
        if (sticker!=null &&!TextUtils.isEmpty(sticker.getStickerName()) && sticker.getStickerName().contains("Text_Stick")){
            textStickerList.add(sticker);
        }
        setClearCompareStatus();
    }

    @Override
    public void onStickerClicked(@NonNull Sticker sticker) {
        // Tapping the same sticker again while controls are shown hides them. Tapping a different
        // sticker keeps them shown. For example, tapping A, then A again, gives shown and then
        // hidden, but A then B gives shown and shown.
        if (!show) {
            show = true;
            stickShow.set(true);
            postStickShow.postValue(true);
        } else {
            if (mCurrentSticker != null && sticker == mCurrentSticker) {
                Logger.exi(Logger.ljl, "PictureEditViewModel-onStickerClicked-1303-", sticker.getStickerName(), mCurrentSticker.getStickerName());
                show = false;
                stickShow.set(false);
                postStickShow.postValue(false);
            } else {
                show = true;
                stickShow.set(true);
                postStickShow.postValue(true);
            }
        }
        // Updated only after the comparison above, so each tap is compared against the sticker
        // from the previous tap.
        mCurrentSticker = sticker;

    }

    @Override
    public void onStickerDeleted(@NonNull Sticker sticker) {
        // Mirrors the classification in onStickerAdded, so a sticker leaves the same list it
        // joined.
        if (sticker!=null &&!TextUtils.isEmpty(sticker.getStickerName()) && sticker.getStickerName().contains("Graffiti")){
            graffitiStickerList.remove(sticker);
        }
        if (sticker!=null &&!TextUtils.isEmpty(sticker.getStickerName()) && sticker.getStickerName().contains("Text_Stick")){
            textStickerList.remove(sticker);
        }
        show = false;
        // Removing the entry by name drops this sticker from the next export render. The map
        // itself starts as an empty map, so get() is not null here.
        stickerMatrixMap.get().remove(sticker.getStickerName());
        setClearCompareStatus();
        if (!(sticker instanceof TextSticker)) {
            imgStickList.remove(sticker.getStickerName());
        }

    }

    @Override
    public void onStickerDragFinished(@NonNull Sticker sticker) {
        // Drag, zoom and flip all go through setStickerPointF. A sticker enters stickerMatrixMap
        // only after one of these or a direct call.
        setStickerPointF(sticker, sticker.getStickerName());

    }

    @Override
    public void onStickerZoomFinished(@NonNull Sticker sticker) {
        setStickerPointF(sticker, sticker.getStickerName());
    }

    @Override
    public void onStickerFlipped(@NonNull Sticker sticker) {
        setStickerPointF(sticker, sticker.getStickerName());
    }

    @Override
    public void onStickerDoubleTapped(@NonNull Sticker sticker) {
        // The text editor opens only for text stickers, and only when no sticker is current or
        // this one is. If the sticker has no BitmapEntity, the previously stored attributes are
        // kept.
        if (sticker.getStickerName().contains("Text_Stick")) {
            if (mCurrentSticker == null||mCurrentSticker == sticker) {
                if (sticker.getBitmapEntity()!=null) {
                    color = sticker.getBitmapEntity().getColor();
                    isBold = sticker.getBitmapEntity().isBold();
                    content = sticker.getBitmapEntity().getContent();
                    line = sticker.getBitmapEntity().getLineHeight();
                }
                isReplace = true;
                showTextFragment.postValue(true);

            }
        }
    }

    /**
     * Only forwards the entity to the view through a one-shot event.
     */
    public void replaceTextSticker(BitmapEntity entity) {
        textStickerReplace.postValue(entity);
    }

    /**
     * sticker operation listener end
     */

    /**
     * touch listener start
     */

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Pressing shows the original bitmap and hides the sticker controls. Releasing or
        // cancelling restores the edited bitmap and the earlier control state.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                tempStickShow = stickShow.get();
                if (stickShow.get()){
                    stickShow.set(false);
                }
                reset.postValue(true);
                compare.set(true);
                tempTouchBitmap = templateBitmap.get();
                templateBitmap.set(originalBitmap.get());
                Logger.exi(Logger.ljl, "FastPictureEditViewModel-onTouch-597-","tempTouchBitmap",tempTouchBitmap.getHeight());
                Logger.exi(Logger.ljl, "FastPictureEditViewModel-onTouch-597-","originalBitmap",originalBitmap.get().getHeight());

                // Returning true on ACTION_DOWN keeps the view receiving the rest of the gesture,
                // including UP and CANCEL.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                compare.set(false);
                stickShow.set(tempStickShow);
                reset.postValue(false);
                templateBitmap.set(tempTouchBitmap);
                return true;
            default:
                // Other actions, such as moves, are reported as not consumed.
                return false;
        }
    }

    /**
     * touch listener end
     */

    public void packUpGraffiti() {
        // The analytics event fires on every call. The canvas translate and the hide happen only
        // while graffiti is visible.
        UMengAgent.onEvent("editpage_new_sq");
        if (graffitiVisible.get()) {
            translatePaint.postValue(true);
            graffitiVisible.set(false);
        }
    }

    public void packUpMosaic() {
        translateMosaic.postValue(true);
        mogicVisible.set(false);
    }

    public void downloadImg() {
        try {
            downloading.set(true);
            Bitmap bitmap = templateBitmap.get();
            if (stickerMatrixMap.get().size() >= 1) {
                // Any earlier shader is released first, because each export builds a fresh shader
                // and surface.
                releaseGL();
                stickerShader = new StickerShader(getApplication());
                stickerShader.updateMoreSticker(stickerMatrixMap.get(), bitmap);
                // The offscreen surface matches the bitmap size so the readback below covers the
                // whole image.
                chanceSurface = new GLSurface(bitmap.getWidth(), bitmap.getHeight());
                stickerShader.addSurface(chanceSurface);
                stickerShader.startRender();
                stickerShader.requestRender();
                // glReadPixels reads from the GL context current on the calling thread, so this
                // runnable has to run where the shader rendered its frame.
                stickerShader.postRunnable(() -> {
                    // One int per pixel holds the packed RGBA bytes. For example, 1080×1440 needs
                    // 1,555,200 ints.
                    final IntBuffer pixelBuffer = IntBuffer.allocate(bitmap.getWidth() * bitmap.getHeight());
                    GLES20.glReadPixels(0, 0, bitmap.getWidth(), bitmap.getHeight(), GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixelBuffer);
                    Bitmap target = BitmapHelper.frameToBitmap(bitmap.getWidth(), bitmap.getHeight(), pixelBuffer);
                    // With isRecycle false, the read-back target is not recycled by
                    // disposePicture. Only a separate processed bitmap is.
                    disposePicture(target, false);
                });
            } else {
                // With no stickers, the template bitmap itself is saved on a new thread. The
                // result reaches the main thread through the handler.
                new Thread(() ->disposePicture(bitmap,false)).start();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void setClearCompareStatus() {
        // For example, no stickers with amountSize 3 still shows reset. No stickers with
        // amountSize 0 hides it.
        resetVisible.set(textStickerList.size() > 0 || graffitiStickerList.size() > 0 || amountSize > 0);
    }

    public void insertReport(){
        UMengAgent.onEvent("tywz_edit_show");
    }

    public void clearMosaic() {
        // The clear event is posted only while the mosaic panel is visible. The panel is hidden in
        // the same step.
        if (mogicVisible.get()) {
            clearMosaic.postValue(true);
            mogicVisible.set(false);
        }
    }

    /**
     * Centres the picture horizontally. For example, a screen 1080 wide and a rect 900 wide give
     * (1080−900)/2 = 90. A rect at least as wide as the screen gives 0.
     */
    public int getOffsetX() {
        int width = ratioRect.getWidth();
        if (width >= DisplayUtil.getScreenWidth(getApplication())) {
            return 0;
        } else {
            return (int) ((DisplayUtil.getScreenWidth(getApplication()) - width) / 2f);
        }
    }

    /**
     * Centres the picture vertically within topHeight using integer division. For example,
     * topHeight 1500 and height 1200 give 150. A rect taller than topHeight gives 0.
     */
    public int getOffsetY() {
        int height = ratioRect.getHeight();
        if ((topHeight - height) / 2 < 0) {
            return 0;
        } else {
            return (topHeight - height) / 2;
        }
    }

    public void setStickerPointF(Sticker sticker, String name) {
        if (sticker != null) {
            try {
                float[] gLMatrix;
                float width = sticker.getWidth();
                float height = sticker.getHeight();
                float currentScale = sticker.getCurrentScale();
                int width1 = ratioRect.getWidth();
                int height1 = ratioRect.getHeight();
                //截屏图片的宽大于屏幕宽
                if (width1 > ScreenUtils.getScreenWidth(BaseApplication.getInstance())) {
                    width1 = ScreenUtils.getScreenWidth(BaseApplication.getInstance());
                }
                if (topHeight > 0 && height1 > topHeight) {
                    height1 = topHeight;
                }

                if (sticker instanceof TextSticker) {
                    float textWidth = ((TextSticker) sticker).getTextWidth();
                    float textHeight = ((TextSticker) sticker).getTextHeight();
                    // This is the margin between the sticker box and its text, halved, truncated
                    // and then scaled. For example, width 300, text width 250 and scale 1.5 give
                    // (int)(25×1.5) = 37.
                    int textOffsetX = (int) ((int) ((width - textWidth) / 2) * currentScale);
                    int textOffsetY = (int) ((int) ((height - textHeight) / 2) * currentScale);
                    // The Y offset is passed before the X offset, both here and in getNewGlMatrix.
                    gLMatrix = OpenGlMatrix.getTextGlMatrix(((TextSticker) sticker).getStaticWidth(), ((TextSticker) sticker).getStaticHeight(),
                            width1, height1, sticker.getMatrix(), getOffsetY(), getOffsetX(),textOffsetX,textOffsetY,currentScale);
                } else {
                    gLMatrix = OpenGlMatrix.getNewGlMatrix(width, height, width1, height1, sticker.getMatrix(), getOffsetY(),
                            getOffsetX());
                }

                Logger.exi(Logger.ljl, "PictureEditViewModel-setStickerPointF-1245-xx", Arrays.toString(gLMatrix));
                // The same matrix is stored on the sticker and in stickerMatrixMap.
                sticker.setStickerGlMatrix(gLMatrix);
                Drawable d;
                if (sticker instanceof TextSticker) {
                    d = ((TextSticker)sticker).getTextDrawable();
                } else {
                    d = sticker.getDrawable();
                }
                // Updating an existing key keeps its original position in the LinkedHashMap. A new
                // sticker is appended at the end.
                if (stickerMatrixMap.get().get(name) != null) {
                    StickerMatrixInfo stickerMatrixInfo = stickerMatrixMap.get().get(name);
                    stickerMatrixInfo.setDrawable(d).setGlMatrix(gLMatrix);
                    stickerMatrixMap.get().put(name, stickerMatrixInfo);
                } else {
                    StickerMatrixInfo stickerMatrixInfo = new StickerMatrixInfo().setGlMatrix(gLMatrix).setDrawable(d);
                    stickerMatrixMap.get().put(name, stickerMatrixInfo);
                }
                Logger.exi(Logger.ljl, "PictureEditViewModel-setStickerPointF-988-", "the name is", name);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Must be the first call, because it sets photoPath, topHeight and ratioRect, which later
     * methods rely on. The thumbnail is loaded twice, once as the compare original and once as the
     * editable template.
     */
    public void initRect(String photoPath, int topHeight){
        this.photoPath = photoPath;
        this.topHeight = topHeight;
        ratioRect = PictureResolutionDispose.getRatioRect(photoPath,topHeight);
        originalBitmap.set(BitmapHelper.getNMImageThumbnail(photoPath,topHeight));
        templateBitmap.set(BitmapHelper.getNMImageThumbnail(photoPath,topHeight));
        moveData.set(new MoveData().setWidth(ratioRect.getWidth()).setHeight(ratioRect.getHeight()).setLocationTop(topHeight).setBorder(false).setEmpty(false));
        // Both canvases receive the same rectangle so they can size themselves to the picture.
        graffiti.postValue(ratioRect);
        mosaic.postValue(ratioRect);
    }


    /**
     * Posts whatever reset visibility was last computed.
     */
    public void deleteFinish(){
        showRetouch.postValue(resetVisible.get());
    }

    /**
     * Called off the main thread from both export paths. If startDispose returns null, the
     * unprocessed target is saved instead.
     */
    public void disposePicture(Bitmap target, boolean isRecycle){
        Bitmap resultBitmap = PictureResolutionDispose.startDispose(target,photoPath);
        if (resultBitmap==null){
            resultBitmap = target;
        }
        String savePath = BitmapHelper.savePic(getApplication(), resultBitmap);
        if (handler != null) {
            Message message = Message.obtain();
            message.obj = savePath;
            message.what = DOWNLOAD_PIC_SUCCESS;
            handler.sendMessage(message);
            // Recycling happens only inside the handler check. With isRecycle true, both bitmaps
            // are recycled. With false, only a separate result bitmap is, so the caller's target
            // (the template in the no-sticker path) survives.
            if (isRecycle){
                BitmapHelper.recycler(target,resultBitmap);
            }else{
                if (resultBitmap!=target) {
                    BitmapHelper.recycler(resultBitmap);
                }
            }
        }
    }
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case DOWNLOAD_PIC_SUCCESS:
                    String savePath = (String) msg.obj;
                    // An empty save path skips navigation, and downloading is left true.
                    if (!TextUtils.isEmpty(savePath)) {
                        Bundle bundle = new Bundle();

                        // The saved path reaches the finish screen inside the entity stored under
                        // ENTRANCE_KEY.
                        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPath(savePath).setJumpEntrance(20).setInsertType(0));
                        startActivity(FinishActivity.class,bundle);
                        // downloading is cleared 200 ms after the finish screen is started, on
                        // this same handler.
                        postDelayed(() -> {
                            downloading.set(false);
                        }, 200);
                    }
                    break;
            }
        }
    };
    @Override
    public void onDestroy() {
        // Pending save messages are dropped first, so a late save cannot open the finish screen.
        // The GL resources and the three bitmaps are then released.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        releaseGL();
        BitmapHelper.recycler(templateBitmap.get(),originalBitmap.get(),tempTouchBitmap);
    }

    public void releaseGL(){
        // The null and release checks let this be called repeatedly, as both downloadImg and
        // onDestroy do. Setting the field to null makes later calls no-ops until a new shader is
        // built.
        if (stickerShader != null && !stickerShader.isRelease()) {
            stickerShader.stopRender();
            stickerShader.release();
            stickerShader.removeSurface(chanceSurface);
            stickerShader = null;
        }
    }
}

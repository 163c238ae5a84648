package app.edit.tools.callback;

import android.graphics.Bitmap;

import com.elvitec.picture.fastedit.FastPictureEditActivity;
import com.xiaopo.flying.sticker.BitmapEntity;
import com.xiaopo.flying.sticker.ResolutionRectF;

import ja.burhanrashid52.photoeditor.OnSaveBitmap;

/**
 * Takes the graffiti strokes of the quick editor, flattened to one bitmap, and hands them to the
 * view model as a graffiti sticker of the canvas size; the strokes are then cleared.
 */
public class BitmapSaveCallback implements OnSaveBitmap {
    public FastPictureEditActivity activity;

    public BitmapSaveCallback(FastPictureEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapReady(Bitmap saveBitmap) {
        BitmapEntity entity = new BitmapEntity();
        entity.setBitmap(saveBitmap);
        entity.setName(entity.hashCode() + "Graffiti");
        entity.setResolutionRectF(new ResolutionRectF().setWidth(activity.paintWidth).setHeight(activity.paintHeight));
        activity.viewModel.addGrattfiBitmapSticker.postValue(entity);
        activity.mPhotoEditor.clearAllViews();
    }
}

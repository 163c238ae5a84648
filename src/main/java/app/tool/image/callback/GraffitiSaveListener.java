package app.tool.image.callback;

import android.graphics.Bitmap;

import com.elvitec.picture.edit.PictureEditActivity;
import com.xiaopo.flying.sticker.BitmapEntity;
import com.xiaopo.flying.sticker.ResolutionRectF;

import ja.burhanrashid52.photoeditor.OnSaveBitmap;

/**
 * Takes the graffiti strokes of the editor, flattened to one bitmap, and hands them to the view
 * model as a graffiti sticker of the paint size; the strokes are then cleared.
 */
public class GraffitiSaveListener implements OnSaveBitmap {
    public PictureEditActivity activity;

    public GraffitiSaveListener(PictureEditActivity activity) {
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

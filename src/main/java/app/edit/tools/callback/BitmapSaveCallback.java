package app.edit.tools.callback;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModelProvider;

import com.elvitec.picture.fastedit.FastPictureEditActivity;
import com.elvitec.picture.fastedit.FastPictureEditViewModel;
import com.xiaopo.flying.sticker.BitmapEntity;

import app.tool.image.callback.GraffitiSaveListener;
import ja.burhanrashid52.photoeditor.OnSaveBitmap;

/**
 * The quick editor's graffiti layer becomes a sticker where the layer lies over the sticker view;
 * the strokes are then cleared.
 */
public class BitmapSaveCallback implements OnSaveBitmap {
    public final FastPictureEditActivity activity;

    public BitmapSaveCallback(FastPictureEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapReady(Bitmap saveBitmap) {
        // The sticker is made first, then the strokes are cleared, so the drawing moves from the
        // layer onto the sticker.
        BitmapEntity entity = GraffitiSaveListener.graffitiSticker(activity, saveBitmap);
        activity.mPhotoEditor.clearAllViews();
        // postValue may be called from any thread; observers receive the entity on the main
        // thread.
        new ViewModelProvider(activity).get(FastPictureEditViewModel.class).addGrattfiBitmapSticker.postValue(entity);
    }

    @Override
    public void onFailure(Exception e) {
        // A failed save only logs; the strokes stay in place.
        e.printStackTrace();
    }
}

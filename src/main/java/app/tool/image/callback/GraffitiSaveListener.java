package app.tool.image.callback;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.lifecycle.ViewModelProvider;

import com.elvitec.picture.R;
import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.edit.PictureEditViewModel;
import com.xiaopo.flying.sticker.BitmapEntity;

import ja.burhanrashid52.photoeditor.OnSaveBitmap;

/**
 * Turns the finished graffiti layer into a sticker placed where the layer lies over the sticker
 * view, then clears the strokes.
 */
public class GraffitiSaveListener implements OnSaveBitmap {
    public final PictureEditActivity activity;

    public GraffitiSaveListener(PictureEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapReady(Bitmap saveBitmap) {
        BitmapEntity entity = graffitiSticker(activity, saveBitmap);
        activity.mPhotoEditor.clearAllViews();
        // postValue works from any thread and delivers to observers on the main thread.
        new ViewModelProvider(activity).get(PictureEditViewModel.class).addGrattfiBitmapSticker.postValue(entity);
    }

    /**
     * The graffiti layer as a sticker at the place where the layer lies over the sticker view, in
     * the sticker view's own pixels: the picture's layers may be scaled to fit above an open panel.
     */
    public static BitmapEntity graffitiSticker(Activity activity, Bitmap saveBitmap) {
        int[] layer = new int[2];
        int[] stick = new int[2];
        // Both positions are taken on screen so that any margins or parents between the two views
        // cancel out.
        activity.findViewById(R.id.graffitiview).getLocationOnScreen(layer);
        activity.findViewById(R.id.stick).getLocationOnScreen(stick);
        // Screen offsets are in scaled pixels, and dividing by the sticker view's scale turns them
        // into its own. For example, a layer 60 px right of the view at scale 0.5 sits at x 120.
        float scale = activity.findViewById(R.id.stick).getScaleX();
        return new BitmapEntity()
                .setBitmap(saveBitmap)
                .setName("Graffiti" + System.currentTimeMillis())
                .setLastX(Math.round((layer[0] - stick[0]) / scale))
                .setLastY(Math.round((layer[1] - stick[1]) / scale));
    }

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
    }
}

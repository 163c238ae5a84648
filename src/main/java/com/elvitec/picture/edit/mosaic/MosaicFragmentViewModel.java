/*
 * Relays mosaic panel actions to a MosaicActionListener: seek bar progress becomes a mosaic
 * intensity, reset becomes an undo and packUpMosaic closes the mosaic. When no listener is set,
 * each action does nothing.
 */
package com.elvitec.picture.edit.mosaic;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.angogo.framework.BaseViewModel;
import com.cyranor.widget.NewSeekBarTab;

import picture.edit.tool.listener.MosaicActionListener;

public class MosaicFragmentViewModel extends BaseViewModel implements NewSeekBarTab.OnNewSeeBarTabListener {

    //监听
    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> sbGraNewListener = new ObservableField<NewSeekBarTab.OnNewSeeBarTabListener>(this);

    public MosaicActionListener listener;

    /**
     * Set through the fragment's setResetHighlight; reset only undoes while it is true.
     */
    public ObservableField<Boolean> mosaicCount = new ObservableField<>(false);

    public MosaicFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void realProgressChanged(int i) {

    }

    @Override
    public void onProgressChanged(int progress) {
        if (listener != null) {
            listener.setMosaicIntensity(progress);
        }
    }

    @Override
    public void accept(Object o) {

    }

    public void reset(){
        if(mosaicCount.get()){
            if (listener != null) {
                listener.undoMosaic();
            }
        }
    }

    public void packUpMosaic(){
        if (listener != null) {
            listener.closeMosaic();
        }
    }

    public void setOnMosaicAdjustListener(MosaicActionListener listener){
        this.listener = listener;
    }
}

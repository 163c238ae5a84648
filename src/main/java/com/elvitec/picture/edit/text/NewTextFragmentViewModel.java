/*
 * Holds the text typed into the editor and turns button clicks into one-shot events that the
 * fragment observes: toggle bold, confirm, and cancel.
 */
package com.elvitec.picture.edit.text;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;

public class NewTextFragmentViewModel extends BaseViewModel {

    /**
     * Set by the fragment when cancel fires and cleared after the next keyboard close. When true,
     * that close is a discard.
     */
    public boolean cancelStats;
    public NewTextFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Starts empty, so the fragment skips bitmap capture until text is typed.
     */
    public ObservableField<String> editText = new ObservableField<>("");

    public SingleLiveEvent<Boolean> bold = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> softClose = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> cancel = new SingleLiveEvent<>();



    public void checkBold(){
        this.bold.postValue(true);
    }

    public void comfirm(){
        softClose.postValue(true);
    }


    public void cancel(){
        cancel.postValue(true);
    }
}

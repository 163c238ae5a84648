/*
 * Holds the panel's state: which of three bottom tabs is selected, as an index plus one flag per
 * tab, and the one-shot close and open-keyboard events the fragment observes. apply and unApply
 * are forwarded to the listener, and every text edit is sent to it as the sticker's content.
 * pointVisible starts from a stored preference and stays off once tab 2 has been chosen.
 */
package com.elvitec.picture.edit.textsticker;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.cyranor.widget.EditBottom;

import app.text.sticker.listener.TextStickerListener;

public class TextStickerFragmentViewModel extends BaseViewModel implements EditBottom.OnEditBottomListener {
    public ObservableField<Boolean> touch = new ObservableField<>(false);
    public ObservableField<Boolean> twoState = new ObservableField<>(false);
    public ObservableField<Boolean> zeroState = new ObservableField<>(true);
    public ObservableField<Boolean> oneState = new ObservableField<>(false);
    public ObservableField<Integer> currentIndex = new ObservableField<>(0);
    public SingleLiveEvent<Boolean> closeFragment = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> openSoft = new SingleLiveEvent<>();
    public TextStickerListener listener;
    /**
     * This is the inverse of the stored POINT_RESET flag. Because checkBottom(2) stores true, the
     * point stays hidden in later instances too.
     */
    public ObservableField<Boolean> pointVisible = new ObservableField<>(!PrefsUtil.getInstance().getBoolean("POINT_RESET",false));
    /**
     * The view model itself serves as the bottom bar's listener.
     */
    public ObservableField<EditBottom.OnEditBottomListener> editBottomListener = new ObservableField<>(this);
    public ObservableField<String > name = new ObservableField<>("文字");
    public ObservableField<TextWatcher> editListener = new ObservableField<>(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            Logger.exi(Logger.ljl,"TextStickerFragmentViewModel-afterTextChanged-136-", "the listener is",s.toString());
            String temp;
            // An empty or null edit sends the placeholder, so the sticker never gets empty text.
            // The fragment maps the placeholder back to an empty field.
            if (s!=null&&!TextUtils.isEmpty(s.toString())){
                temp = s.toString();
            }else {
                temp = "双击修改";
            }
            if (listener!=null){
                listener.replaceTextContent(temp);
            }
        }
    });
    public TextStickerFragmentViewModel(@NonNull Application application) {
        super(application);

    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void closeTextSticker(){
        closeFragment.postValue(true);
    }
    @Override
    public void apply() {
        if (listener!=null){
            listener.applyTextSticker();
        }
    }

    @Override
    public void unApply() {
        if (listener!=null){
            listener.unApplyTextSticker();
        }
    }

    public void openSoft(){
        openSoft.postValue(true);
    }
    public void checkBottom(int position){
        // Choosing the current tab again changes nothing. The index starts at 0, so checkBottom(0)
        // is a no-op at first. For example, checkBottom(2) from 0 sets only twoState, stores
        // POINT_RESET and hides the point.
        if (position!=currentIndex.get()){
            currentIndex.set(position);
            zeroState.set(position==0);
            oneState.set(position==1);
            twoState.set(position==2);
            if (position==2){
                PrefsUtil.getInstance().putBoolean("POINT_RESET",true);
                pointVisible.set(false);
            }
        }
    }

    /**
     * Called from the fragment's lazyLoad with the fragment's listener.
     */
    public void setOnTextStickerListener(TextStickerListener listener){
        this.listener = listener;
    }

}

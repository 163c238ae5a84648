/*
 * Runs a full-screen text-entry overlay. lazyLoad copies the values stored by setText into the
 * EditText, wires the colour ring, registers a receiver for system-dialog-close broadcasts and
 * opens the keyboard. From then on, keyboard events from SoftKeyboardStateWatcher drive the
 * screen. On open, the input panel is lifted above the keyboard. On close, the typed text is
 * captured as a bitmap and passed, with the bold flag, colour and line height, to the
 * OnSoftStatusListener. The view model's bold, cancel and confirm events either toggle bold or
 * hide the keyboard, and its cancelStats flag decides whether that close counts as a save.
 */
package com.elvitec.picture.edit.text;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Layout;
import android.text.Selection;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.angogo.framework.BaseFragment;
import com.cyranor.widget.RingView;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.NewTextFragmentLayoutBinding;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.widget.SoftKeyboardStateWatcher;

public class NewTextFragment extends BaseFragment<NewTextFragmentLayoutBinding, NewTextFragmentViewModel> implements SoftKeyboardStateWatcher.SoftKeyboardStateListener {

    public SoftKeyboardStateWatcher softKeyboardStateWatcher;
    public String content;
    /**
     * Resolved ARGB colour of the text and the colour reported on close. A value of 0 or white
     * makes the ring start at its white default.
     */
    public int color;
    /**
     * True while the keyboard is closed, so the home-key receiver forces a close notification only
     * when none has happened yet.
     */
    public boolean isClose;
    public int textSize = 500;
    /**
     * Set only through setText and passed back unchanged as the height argument of
     * newTextSoftClose.
     */
    public int lineHeight;
    public boolean isBold;
    public int line;
    public OnSoftStatusListener onSoftStatusListener;
    public RingView.OnCheckColorListener listener;

    /**
     * Called from lazyLoad after any earlier watcher has been dropped. It registers the receiver,
     * restores text, typeface and colour into the views, then creates a fresh watcher and shows
     * the keyboard.
     */
    private void resistSoftKey() {

        // A failed registration is only logged, so the editor still works without home-key
        // handling.
        try {
            getActivity().registerReceiver(mHomeKeyEventReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        } catch (Exception e) {
            e.printStackTrace();
        }


        if (binding != null) {

            binding.ringView.setOnCheckColorListener(listener);

            // The ring reports a colour resource id. It is resolved to ARGB both for the text and
            // for the color field reported on close.
            binding.ringView.setOnCurrentCheckColorListener(res -> {

                if (binding != null) {
                    binding.edit.setTextColor(getResources().getColor(res));
                }
                color = getResources().getColor(res);
            });
            binding.edit.setText(content);
            binding.edit.setTypeface(isBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            binding.ivBold.setSelected(isBold);
            // Places the cursor after the restored text. This is skipped for null or empty
            // content.
            if (!TextUtils.isEmpty(content)) {
                binding.edit.setSelection(content.length());
            }

            // A non-zero, non-white colour is applied to the text and preselected in the ring.
            // Otherwise the ring falls back to the white resource.
            if (color != 0 && color != Color.WHITE) {
                binding.edit.setTextColor(color);
                binding.ringView.setDefault(color);
            } else {
                binding.ringView.setDefault(R.color.white);
            }

        }
        // binding.getRoot() is used outside the null check above, so the view must be bound by
        // this point.
        softKeyboardStateWatcher = new SoftKeyboardStateWatcher(binding.getRoot(), getActivity());
        softKeyboardStateWatcher.addSoftKeyboardStateListener(this);

        SoftKeyboardStateWatcher.showInput(binding.edit, getActivity());
    }


    /**
     * Returns the zero-based layout line that holds the selection start. It falls back to 1 when
     * there is no selection (-1) or no layout yet. Example: with the cursor at offset 12 and a
     * second line starting at offset 10, it returns 1.
     */
    public int getCurrentCursorLine(EditText editText) {
        int selectionStart = Selection.getSelectionStart(editText.getText());
        Layout layout = editText.getLayout();

        if (!(selectionStart == -1) && layout != null) {
            return layout.getLineForOffset(selectionStart);
        }

        return 1;
    }

    /**
     * Measures the line height of the default paint at a text size as the ceiling of descent minus
     * ascent. Ascent is negative, so ascent -37.1 and descent 9.8 give ceil(46.9) = 47.
     */
    public int getFontHeight(float fontSize) {
        Paint paint = new Paint();
        paint.setTextSize(fontSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    @Override
    public void initViewObservable() {
        // Each event flips the local flag and ignores the posted value, so the button's selected
        // state and the typeface both follow isBold.
        viewModel.bold.observe(this, aBoolean -> {
            isBold = !isBold;
            binding.ivBold.setSelected(isBold);
            binding.edit.setTypeface(isBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        });

        viewModel.cancel.observe(this, o -> {
            // Marks the coming keyboard close as a cancel. onSoftKeyboardClosed reads this flag
            // and then resets it.
            viewModel.cancelStats = true;
            SoftKeyboardStateWatcher.hideInput(getActivity());
        });

        // Confirm only hides the keyboard. Because cancelStats stays false, the resulting close is
        // reported as a save.
        viewModel.softClose.observe(this, o -> SoftKeyboardStateWatcher.hideInput(getActivity()));
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.new_text_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void lazyLoad() {
        // lazyLoad can run more than once. The previous watcher is detached first so that only one
        // listener reacts to keyboard events.
        if (softKeyboardStateWatcher != null) {
            softKeyboardStateWatcher.removeSoftKeyboardStateListener(this);
            softKeyboardStateWatcher = null;
        }
        resistSoftKey();
    }


    @Override
    public void stopLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();

    }

    @Override
    public void onSoftKeyboardClosed() {
        // Without a listener, only isClose changes.
        isClose = true;
        if (onSoftStatusListener != null) {
            // The cursor and background are cleared before the capture, so the bitmap shows only
            // the text.
            binding.edit.setCursorVisible(false);
            binding.edit.setBackground(null);
            Bitmap bitmap = null;
            // No bitmap is made for empty text, and the listener then receives null.
            if (!TextUtils.isEmpty(viewModel.editText.get())) {
                bitmap = BitmapHelper.loadBitmapFromView(binding.edit);
            }
            binding.edit.setVisibility(View.GONE);
            // isSave is true unless the cancel event set cancelStats before this close.
            onSoftStatusListener.newTextSoftClose(!viewModel.cancelStats, isBold, viewModel.editText.get(), bitmap, color, lineHeight);
            // Reset so that the next close counts as a save again.
            viewModel.cancelStats = false;
        }
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {
        isClose = false;
        binding.edit.setFocusable(true);
        binding.edit.setFocusableInTouchMode(true);
        binding.edit.setCursorVisible(true);
        binding.edit.requestFocus();
        if (onSoftStatusListener != null) {
            onSoftStatusListener.newTextSoftShow();
        }
        // A bottom margin equal to the keyboard height keeps the panel above the keyboard. This
        // requires the panel's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.layout.getLayoutParams();
        params.setMargins(0, 0, 0, keyboardHeight);
        binding.layout.setLayoutParams(params);
    }

    public void release() {

        try {
            if (softKeyboardStateWatcher != null) {
                softKeyboardStateWatcher.removeSoftKeyboardStateListener(this);
                softKeyboardStateWatcher = null;
            }
            // Unregistering runs only while the fragment is attached to an activity. If the
            // receiver was never registered, the exception thrown is caught and logged below.
            if (getActivity() != null && mHomeKeyEventReceiver != null) {
                getActivity().unregisterReceiver(mHomeKeyEventReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores values for the next lazyLoad without touching any views. The line argument becomes
     * lineHeight.
     */
    public void setText(String text, int color, boolean isBold, int line) {
        this.content = text;
        this.color = color;
        this.isBold = isBold;
        this.lineHeight = line;
    }

    public void setOnSoftStatusListener(OnSoftStatusListener onSoftStatusListener) {
        this.onSoftStatusListener = onSoftStatusListener;
    }

    /**
     * Hides the keyboard when the system closes dialogs because of the home key or recent apps. If
     * the watcher has not reported a close yet, it triggers one so the text still reaches the
     * listener.
     */
    public BroadcastReceiver mHomeKeyEventReceiver = new BroadcastReceiver() {
        public String SYSTEM_REASON = "reason";
        public String SYSTEM_HOME_KEY = "homekey";
        public String SYSTEM_RECENT_APPS = "recentapps";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_REASON);
                if (TextUtils.equals(reason, SYSTEM_HOME_KEY) || TextUtils.equals(reason, SYSTEM_RECENT_APPS)) {

                    SoftKeyboardStateWatcher.hideInput(getActivity());
                    if (!isClose) {
                        softKeyboardStateWatcher.notifyOnSoftKeyboardClosed();
                    }

                }
            }
        }
    };

    /**
     * newTextSoftClose receives the save flag, the bold flag, the text, a bitmap of the EditText
     * (null for empty text), the ARGB colour and the stored line height.
     */
    public interface OnSoftStatusListener {
        void newTextSoftShow();

        void newTextSoftClose(boolean isSave, boolean isBold, String text, Bitmap bitmap, int color, int height);
    }

    public void setOnCheckColorListener(RingView.OnCheckColorListener listener) {
        this.listener = listener;
    }
}

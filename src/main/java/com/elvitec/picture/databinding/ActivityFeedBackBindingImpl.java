/*
 * Keeps the feedback screen's views in step with a FeedBackViewModel through a dirty-bit mask.
 * Each ObservableField of the model has a local id 0..8 and its own bit, and onFieldChange sets
 * that bit. setFeedBackViewModel sets bit 0x200, and invalidateAll sets bit 0x400. executeBindings
 * takes and clears the mask, then re-registers and reads only the fields whose bits are set before
 * writing the matching views. Two inverse listeners copy text typed into the content and email
 * fields back into the model. Six ClickCallback instances route taps through
 * _internalCallbackOnClick into feedStyleSelected or request. All reads and writes of the mask
 * happen under synchronized(this).
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding implements ClickCallback.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only head and two are located by resource id, in slots 13 and 14 of the bindings array;
        // the other slots 0..12 are filled by mapBindings without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 13);
        sViewsWithIds.put(R.id.two, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Views held only by this class; they receive bound values or click listeners in
     * executeBindings.
     */
    @NonNull
    public final com.elvitec.picture.widget.GalleryActionBar actionBar;
    @NonNull
    public final android.widget.RelativeLayout submitLayout;
    @NonNull
    public final android.widget.RelativeLayout touchLayout;
    @NonNull
    public final android.widget.TextView letterView;
    @NonNull
    public final android.widget.TextView questionView;
    @NonNull
    public final android.widget.TextView orderView;
    @NonNull
    public final android.widget.EditText emailEdit;
    @NonNull
    public final android.widget.TextView requestView;
    /**
     * Each click field is a ClickCallback carrying a source id; _internalCallbackOnClick switches
     * on that id to decide which model method a tap calls.
     */
    @Nullable
    public final android.view.View.OnClickListener orderClickCallback;
    @Nullable
    public final android.view.View.OnClickListener stickerClickCallback;
    @Nullable
    public final android.view.View.OnClickListener requestClickCallback;
    @Nullable
    public final android.view.View.OnClickListener textStickerClickCallback;
    @Nullable
    public final android.view.View.OnClickListener letterClickCallback;
    @Nullable
    public final android.view.View.OnClickListener questionClickCallback;
    /**
     * Installed on the content EditText by setTextWatcher in the full-refresh pass; on each text
     * change it copies the text into model.content. That set makes the field report a change,
     * which sets bit 0x100 and leads to a pass writing the same string back to the view.
     */
    public InverseBindingListener contentInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of feedBackViewModel.content.get()
            //         is feedBackViewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityFeedBackBindingImpl.this.content);
            // feedBackViewModel != null
            boolean feedBackViewModelJavaLangObjectNull = false;
            // feedBackViewModel.content
            ObservableField<java.lang.String> feedBackViewModelContent = null;
            // feedBackViewModel
            com.elvitec.picture.home.mypage.feed.FeedBackViewModel feedBackViewModel = mFeedBackViewModel;

            // The model may be unset or its field null when text changes; in either case the typed
            // text is not stored anywhere.
            feedBackViewModelJavaLangObjectNull = (feedBackViewModel) != (null);
            if (feedBackViewModelJavaLangObjectNull) {
                feedBackViewModelContent = feedBackViewModel.content;

                if (feedBackViewModelContent != null) {
                    feedBackViewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the content listener for emailEdit and model.email; writing the field marks bit
     * 0x4 dirty.
     */
    public InverseBindingListener emailInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of feedBackViewModel.email.get()
            //         is feedBackViewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityFeedBackBindingImpl.this.emailEdit);
            // feedBackViewModel != null
            boolean feedBackViewModelJavaLangObjectNull = false;
            // feedBackViewModel.email
            ObservableField<java.lang.String> feedBackViewModelEmail = null;
            // feedBackViewModel
            com.elvitec.picture.home.mypage.feed.FeedBackViewModel feedBackViewModel = mFeedBackViewModel;

            feedBackViewModelJavaLangObjectNull = (feedBackViewModel) != (null);
            if (feedBackViewModelJavaLangObjectNull) {
                feedBackViewModelEmail = feedBackViewModel.email;

                if (feedBackViewModelEmail != null) {
                    feedBackViewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0..8 are the model's fields, 0x200 the model reference itself and 0x400 a full refresh.
     * Starting at -1L marks everything pending until the constructor's invalidateAll replaces it
     * with 0x400.
     */
    public long mDirtyFlags = -1L;

    public ActivityFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 15-slot array with the views this layout binds or
        // names by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 9 covers local field ids 0..8 used by updateRegistration; the indexes
        // select each base-class view from the array built by mapBindings.
        super(bindingComponent, root, 9
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (com.elvitec.picture.widget.DotAlternatelyView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Clears the tag each view carried in the layout once mapBindings has found it.
        this.content.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionBar = (com.elvitec.picture.widget.GalleryActionBar) bindings[1];
        this.actionBar.setTag(null);
        this.submitLayout = (android.widget.RelativeLayout) bindings[10];
        this.submitLayout.setTag(null);
        this.touchLayout = (android.widget.RelativeLayout) bindings[12];
        this.touchLayout.setTag(null);
        this.letterView = (android.widget.TextView) bindings[4];
        this.letterView.setTag(null);
        this.questionView = (android.widget.TextView) bindings[5];
        this.questionView.setTag(null);
        this.orderView = (android.widget.TextView) bindings[6];
        this.orderView.setTag(null);
        this.emailEdit = (android.widget.EditText) bindings[8];
        this.emailEdit.setTag(null);
        this.requestView = (android.widget.TextView) bindings[9];
        this.requestView.setTag(null);
        this.progress.setTag(null);
        this.sticker.setTag(null);
        this.textSticker.setTag(null);
        // Marks the root as owned by this binding, so a later bind on the same root view can find
        // this instance.
        setRootTag(root);
        // listeners
        orderClickCallback = new com.elvitec.picture.generated.callback.ClickCallback(this, 5);
        stickerClickCallback = new com.elvitec.picture.generated.callback.ClickCallback(this, 1);
        requestClickCallback = new com.elvitec.picture.generated.callback.ClickCallback(this, 6);
        textStickerClickCallback = new com.elvitec.picture.generated.callback.ClickCallback(this, 2);
        letterClickCallback = new com.elvitec.picture.generated.callback.ClickCallback(this, 3);
        questionClickCallback = new com.elvitec.picture.generated.callback.ClickCallback(this, 4);
        // Runs last so that a full pass is scheduled only once every field and callback has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5 is accepted and routed to setFeedBackViewModel; any other id returns
     * false so the caller knows the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setFeedBackViewModel((com.elvitec.picture.home.mypage.feed.FeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every read block in executeBindings includes bit 0x200, so a new model makes all nine fields
     * re-register. updateRegistration then moves the listeners from the old model's fields to the
     * new one's. With a null model, booleans bind as false, strings as null and the submitting
     * views as GONE.
     */
    public void setFeedBackViewModel(@Nullable com.elvitec.picture.home.mypage.feed.FeedBackViewModel FeedBackViewModel) {
        this.mFeedBackViewModel = FeedBackViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration for the field that changed. Returning
     * true tells the base class a rebind is needed; an unknown id returns false and nothing is
     * scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeedBackViewModelQuestion((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFeedBackViewModelOrder((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFeedBackViewModelEmail((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFeedBackViewModelActionListener((ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener>) object, fieldId);
            case 4 :
                return onChangeFeedBackViewModelLetter((ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeFeedBackViewModelSumbiting((ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeFeedBackViewModelAd((ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeFeedBackViewModelFunction((ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeFeedBackViewModelContent((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for a change of the whole observable
    private boolean onChangeFeedBackViewModelQuestion(ObservableField<java.lang.Boolean> FeedBackViewModelQuestion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives orderView's selected state.
     */
    private boolean onChangeFeedBackViewModelOrder(ObservableField<java.lang.Boolean> FeedBackViewModelOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives emailEdit's text; the email inverse listener also ends up here when the user
     * types.
     */
    private boolean onChangeFeedBackViewModelEmail(ObservableField<java.lang.String> FeedBackViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the action bar's listener.
     */
    private boolean onChangeFeedBackViewModelActionListener(ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> FeedBackViewModelActionListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives letterView's selected state.
     */
    private boolean onChangeFeedBackViewModelLetter(ObservableField<java.lang.Boolean> FeedBackViewModelLetter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives submitLayout and progress visibility and the touchLayout flag.
     */
    private boolean onChangeFeedBackViewModelSumbiting(ObservableField<java.lang.Boolean> FeedBackViewModelSumbiting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives textSticker's selected state.
     */
    private boolean onChangeFeedBackViewModelAd(ObservableField<java.lang.Boolean> FeedBackViewModelAd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives sticker's selected state.
     */
    private boolean onChangeFeedBackViewModelFunction(ObservableField<java.lang.Boolean> FeedBackViewModelFunction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the content EditText's text; typing into it reaches here through the
     * content inverse listener.
     */
    private boolean onChangeFeedBackViewModelContent(ObservableField<java.lang.String> FeedBackViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so a field that changes during this pass
        // sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or a field is null: false,
        // null, or 0 for the visibility value.
        boolean feedBackViewModelQuestionGet = false;
        boolean feedBackViewModelSumbitingGet = false;
        java.lang.String feedBackViewModelEmailGet = null;
        boolean feedBackViewModelOrderGet = false;
        boolean feedBackViewModelLetterGet = false;
        int feedBackViewModelSumbitingJavaLangObjectNullFeedBackViewModelSumbitingGetViewGONEViewVISIBLE = 0;
        com.elvitec.picture.widget.GalleryActionBar.ActionListener feedBackViewModelActionListenerGet = null;
        boolean feedBackViewModelAdGet = false;
        boolean feedBackViewModelFunctionGet = false;
        java.lang.String feedBackViewModelContentGet = null;

        // 0x7ff covers bits 0..10, so the model is read only if some flag is pending.
        if ((dirtyFlags & 0x7ffL) != 0) {

                // read feedBackViewModel
                com.elvitec.picture.home.mypage.feed.FeedBackViewModel feedBackViewModel = mFeedBackViewModel;

                // Each read mask is the field's own bit plus 0x200 and 0x400; for example 0x601 =
                // 0x400 | 0x200 | 0x1, so question is re-read on its own change, a model swap or a
                // full refresh.
                if ((dirtyFlags & 0x601L) != 0) {

                        // read feedBackViewModel.question
                        ObservableField<java.lang.Boolean> feedBackViewModelQuestion = null;
                        if (feedBackViewModel != null) {
                            feedBackViewModelQuestion = feedBackViewModel.question;
                        }
                        // Registers a change listener on the current question field under id 0 and
                        // drops the one on any earlier field; a null field just unregisters.
                        updateRegistration(0, feedBackViewModelQuestion);

                        if (feedBackViewModelQuestion != null) {
                            // read feedBackViewModel.question.get()
                            feedBackViewModelQuestionGet = ViewDataBinding.safeUnbox(feedBackViewModelQuestion.get());
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        // read feedBackViewModel.sumbiting
                        ObservableField<java.lang.Boolean> feedBackViewModelSumbiting = null;
                        if (feedBackViewModel != null) {
                            feedBackViewModelSumbiting = feedBackViewModel.sumbiting;
                        }
                        updateRegistration(5, feedBackViewModelSumbiting);

                        if (feedBackViewModelSumbiting != null) {
                            // read feedBackViewModel.sumbiting.get()
                            feedBackViewModelSumbitingGet = ViewDataBinding.safeUnbox(feedBackViewModelSumbiting.get());
                        }

                        // mark the branch taken by the visibility expression
                        if (feedBackViewModelSumbitingGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                        }

                        // read feedBackViewModel.sumbiting.get() ? View.VISIBLE : View.GONE
                        feedBackViewModelSumbitingJavaLangObjectNullFeedBackViewModelSumbitingGetViewGONEViewVISIBLE = ((feedBackViewModelSumbitingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x602L) != 0) {

                        // read feedBackViewModel.order
                        ObservableField<java.lang.Boolean> feedBackViewModelOrder = null;
                        if (feedBackViewModel != null) {
                            feedBackViewModelOrder = feedBackViewModel.order;
                        }
                        updateRegistration(1, feedBackViewModelOrder);

                        if (feedBackViewModelOrder != null) {
                            // read feedBackViewModel.order.get()
                            feedBackViewModelOrderGet = ViewDataBinding.safeUnbox(feedBackViewModelOrder.get());
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        // read feedBackViewModel.email
                        ObservableField<java.lang.String> feedBackViewModelEmail = null;
                        if (feedBackViewModel != null) {
                            feedBackViewModelEmail = feedBackViewModel.email;
                        }
                        updateRegistration(2, feedBackViewModelEmail);

                        if (feedBackViewModelEmail != null) {
                            // read feedBackViewModel.email.get()
                            feedBackViewModelEmailGet = feedBackViewModelEmail.get();
                        }
                }
                if ((dirtyFlags & 0x608L) != 0) {

                        // read feedBackViewModel.actionListener
                        ObservableField<com.elvitec.picture.widget.GalleryActionBar.ActionListener> feedBackViewModelActionListener = null;
                        if (feedBackViewModel != null) {
                            feedBackViewModelActionListener = feedBackViewModel.actionListener;
                        }
                        updateRegistration(3, feedBackViewModelActionListener);

                        if (feedBackViewModelActionListener != null) {
                            // read feedBackViewModel.actionListener.get()
                            feedBackViewModelActionListenerGet = feedBackViewModelActionListener.get();
                        }
                }
                if ((dirtyFlags & 0x610L) != 0) {

                        // read feedBackViewModel.letter
                        ObservableField<java.lang.Boolean> feedBackViewModelLetter = null;
                        if (feedBackViewModel != null) {
                            feedBackViewModelLetter = feedBackViewModel.letter;
                        }
                        updateRegistration(4, feedBackViewModelLetter);

                        if (feedBackViewModelLetter != null) {
                            // read feedBackViewModel.letter.get()
                            feedBackViewModelLetterGet = ViewDataBinding.safeUnbox(feedBackViewModelLetter.get());
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {

                        // read feedBackViewModel.ad
                        ObservableField<java.lang.Boolean> feedBackViewModelAd = null;
                        if (feedBackViewModel != null) {
                            feedBackViewModelAd = feedBackViewModel.ad;
                        }
                        updateRegistration(6, feedBackViewModelAd);

                        if (feedBackViewModelAd != null) {
                            // read feedBackViewModel.ad.get()
                            feedBackViewModelAdGet = ViewDataBinding.safeUnbox(feedBackViewModelAd.get());
                        }
                }
                if ((dirtyFlags & 0x680L) != 0) {

                        // read feedBackViewModel.function
                        ObservableField<java.lang.Boolean> feedBackViewModelFunction = null;
                        if (feedBackViewModel != null) {
                            feedBackViewModelFunction = feedBackViewModel.function;
                        }
                        updateRegistration(7, feedBackViewModelFunction);

                        if (feedBackViewModelFunction != null) {
                            // read feedBackViewModel.function.get()
                            feedBackViewModelFunctionGet = ViewDataBinding.safeUnbox(feedBackViewModelFunction.get());
                        }
                }
                if ((dirtyFlags & 0x700L) != 0) {

                        // read feedBackViewModel.content
                        ObservableField<java.lang.String> feedBackViewModelContent = null;
                        if (feedBackViewModel != null) {
                            feedBackViewModelContent = feedBackViewModel.content;
                        }
                        updateRegistration(8, feedBackViewModelContent);

                        if (feedBackViewModelContent != null) {
                            // read feedBackViewModel.content.get()
                            feedBackViewModelContentGet = feedBackViewModelContent.get();
                        }
                }
        }
        // The write phase starts only after every read, and each write uses the same mask as its
        // read block, so a view is touched only when its value was re-read.
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewBindingAdapter.setText(this.content, feedBackViewModelContentGet);
        }
        // Only a full refresh installs click listeners and text watchers; they do not depend on
        // the model, and the callbacks read mFeedBackViewModel at tap time, so they follow later
        // model swaps without being reinstalled.
        if ((dirtyFlags & 0x400L) != 0) {

            // Only the inverse listener is given, so each text change in content calls
            // contentInverseListener and nothing else.
            TextViewBindingAdapter.setTextWatcher(this.content, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contentInverseListener);
            this.letterView.setOnClickListener(letterClickCallback);
            this.questionView.setOnClickListener(questionClickCallback);
            this.orderView.setOnClickListener(orderClickCallback);
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailInverseListener);
            this.requestView.setOnClickListener(requestClickCallback);
            this.sticker.setOnClickListener(stickerClickCallback);
            this.textSticker.setOnClickListener(textStickerClickCallback);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The action listener may be null when the model or its field is unset.
            com.elvitec.picture.binding.MyBindingAdapter.setActionListener(this.actionBar, feedBackViewModelActionListenerGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // submitLayout and progress share one visibility value, while touchLayout receives the
            // raw submitting boolean.
            this.submitLayout.setVisibility(feedBackViewModelSumbitingJavaLangObjectNullFeedBackViewModelSumbitingGetViewGONEViewVISIBLE);
            com.elvitec.picture.binding.MyBindingAdapter.setRlTouch(this.touchLayout, feedBackViewModelSumbitingGet);
            this.progress.setVisibility(feedBackViewModelSumbitingJavaLangObjectNullFeedBackViewModelSumbitingGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Each Boolean field sets the selected state of one view: letter, question, order,
            // function for sticker, and ad for textSticker.
            com.elvitec.picture.binding.MyBindingAdapter.setSelected(this.letterView, feedBackViewModelLetterGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setSelected(this.questionView, feedBackViewModelQuestionGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setSelected(this.orderView, feedBackViewModelOrderGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Writes the model's email into emailEdit; when the change came from typing, the
            // string equals what is already shown.
            TextViewBindingAdapter.setText(this.emailEdit, feedBackViewModelEmailGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setSelected(this.sticker, feedBackViewModelFunctionGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.elvitec.picture.binding.MyBindingAdapter.setSelected(this.textSticker, feedBackViewModelAdGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // orderView selects feedback style 4.
            case 5: {
                // feedBackViewModel != null
                boolean feedBackViewModelJavaLangObjectNull = false;
                // feedBackViewModel
                com.elvitec.picture.home.mypage.feed.FeedBackViewModel feedBackViewModel = mFeedBackViewModel;

                feedBackViewModelJavaLangObjectNull = (feedBackViewModel) != (null);
                if (feedBackViewModelJavaLangObjectNull) {


                    feedBackViewModel.feedStyleSelected(4);
                }
                break;
            }
            // sticker selects style 0.
            case 1: {
                // feedBackViewModel != null
                boolean feedBackViewModelJavaLangObjectNull = false;
                // feedBackViewModel
                com.elvitec.picture.home.mypage.feed.FeedBackViewModel feedBackViewModel = mFeedBackViewModel;

                feedBackViewModelJavaLangObjectNull = (feedBackViewModel) != (null);
                if (feedBackViewModelJavaLangObjectNull) {


                    feedBackViewModel.feedStyleSelected(0);
                }
                break;
            }
            // requestView calls request instead of selecting a style.
            case 6: {
                // feedBackViewModel != null
                boolean feedBackViewModelJavaLangObjectNull = false;
                // feedBackViewModel
                com.elvitec.picture.home.mypage.feed.FeedBackViewModel feedBackViewModel = mFeedBackViewModel;

                feedBackViewModelJavaLangObjectNull = (feedBackViewModel) != (null);
                if (feedBackViewModelJavaLangObjectNull) {


                    feedBackViewModel.request();
                }
                break;
            }
            // textSticker selects style 1.
            case 2: {
                // feedBackViewModel != null
                boolean feedBackViewModelJavaLangObjectNull = false;
                // feedBackViewModel
                com.elvitec.picture.home.mypage.feed.FeedBackViewModel feedBackViewModel = mFeedBackViewModel;

                feedBackViewModelJavaLangObjectNull = (feedBackViewModel) != (null);
                if (feedBackViewModelJavaLangObjectNull) {


                    feedBackViewModel.feedStyleSelected(1);
                }
                break;
            }
            // letterView selects style 2.
            case 3: {
                // feedBackViewModel != null
                boolean feedBackViewModelJavaLangObjectNull = false;
                // feedBackViewModel
                com.elvitec.picture.home.mypage.feed.FeedBackViewModel feedBackViewModel = mFeedBackViewModel;

                feedBackViewModelJavaLangObjectNull = (feedBackViewModel) != (null);
                if (feedBackViewModelJavaLangObjectNull) {


                    feedBackViewModel.feedStyleSelected(2);
                }
                break;
            }
            // questionView selects style 3.
            case 4: {
                // feedBackViewModel != null
                boolean feedBackViewModelJavaLangObjectNull = false;
                // feedBackViewModel
                com.elvitec.picture.home.mypage.feed.FeedBackViewModel feedBackViewModel = mFeedBackViewModel;

                feedBackViewModelJavaLangObjectNull = (feedBackViewModel) != (null);
                if (feedBackViewModelJavaLangObjectNull) {


                    feedBackViewModel.feedStyleSelected(3);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): feedBackViewModel.question
        flag 1 (0x2L): feedBackViewModel.order
        flag 2 (0x4L): feedBackViewModel.email
        flag 3 (0x8L): feedBackViewModel.actionListener
        flag 4 (0x10L): feedBackViewModel.letter
        flag 5 (0x20L): feedBackViewModel.sumbiting
        flag 6 (0x40L): feedBackViewModel.ad
        flag 7 (0x80L): feedBackViewModel.function
        flag 8 (0x100L): feedBackViewModel.content
        flag 9 (0x200L): feedBackViewModel
        flag 10 (0x400L): null
    flag mapping end*/
}

/*
 * Binds the VIP page layout to a MyVipFragmentViewModel. Five observable fields on the view model
 * (nickName, layoutManager, content, adapter, openVip) feed two text views, the open-VIP button
 * label and a RecyclerView, and six views forward clicks to view-model methods. Setting the view
 * model, or a change in any field, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views whose bits are set. Each click listener is a ClickCallback carrying a source id, which
 * _internalCallbackOnClick maps to one view-model method.
 */
package com.elvitec.picture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.picture.R;

import com.elvitec.picture.generated.callback.ClickCallback;

public class ActivityMyvipBindingImpl extends ActivityMyvipBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression go into slots 10 to 21 of the 22-slot
        // array that mapBindings fills, so the constructor can pick them up by index. Slots 0 to 9
        // hold the views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_tong_zhi_lan, 10);
        sViewsWithIds.put(R.id.head_layout, 11);
        sViewsWithIds.put(R.id.head_iv, 12);
        sViewsWithIds.put(R.id.center, 13);
        sViewsWithIds.put(R.id.vip_tq_llyt, 14);
        sViewsWithIds.put(R.id.vip_tq_content_tv, 15);
        sViewsWithIds.put(R.id.vip_content_llyt, 16);
        sViewsWithIds.put(R.id.bottom_line, 17);
        sViewsWithIds.put(R.id.vip_agreement_llyt, 18);
        sViewsWithIds.put(R.id.select_agreement_iv, 19);
        sViewsWithIds.put(R.id.vip_agreement_content_tv, 20);
        sViewsWithIds.put(R.id.vip_bottom_llyt, 21);
    }
    // dirty bits: 0x1-0x10 view model fields, 0x20 view model, 0x40 all bindings
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * These text views are not passed to the base class; they are kept here only to receive click
     * callbacks 4, 5 and 6 in executeBindings.
     */
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener is a ClickCallback with a fixed source id, and the number in the field name is
     * not that id. For example, mCallback36 carries id 1 and is attached to left.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback37;
    @Nullable
    public final android.view.View.OnClickListener mCallback40;
    @Nullable
    public final android.view.View.OnClickListener mCallback38;
    @Nullable
    public final android.view.View.OnClickListener mCallback36;
    @Nullable
    public final android.view.View.OnClickListener mCallback41;

    public ActivityMyvipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 22-element array, indices 0 to
        // 21. The other constructor then casts its entries by position, so the casts assume the
        // inflated layout matches these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityMyvipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can listen to, matching local
        // field ids 0 to 4 used by updateRegistration and onFieldChange. The view arguments follow
        // the order the base constructor declares.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        this.contentTv.setTag(null);
        this.left.setTag(null);
        this.loginRlyt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameTv.setTag(null);
        this.openVip.setTag(null);
        this.recycler.setTag(null);
        // setRootTag links root back to this binding so later lookups on that view can find it.
        setRootTag(root);
        // listeners
        mCallback39 = new ClickCallback(this, 4);
        // Source ids 1 to 6 set here are the case labels of _internalCallbackOnClick. The
        // listeners are built once and attached only in executeBindings.
        mCallback37 = new ClickCallback(this, 2);
        mCallback40 = new ClickCallback(this, 5);
        mCallback38 = new ClickCallback(this, 3);
        mCallback36 = new ClickCallback(this, 1);
        mCallback41 = new ClickCallback(this, 6);
        // Schedules the first executeBindings, which attaches the listeners and reads every field.
        // Until a pass runs, mDirtyFlags is non-zero (first -1, then 0x40), so hasPendingBindings
        // reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing is enough, because 0x40 appears in every mask
                // executeBindings tests and so forces a full refresh on its own.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (18 == variableId) {
            setMyVipViewModel((com.elvitec.picture.home.mypage.myvip.MyVipFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyVipViewModel(@Nullable com.elvitec.picture.home.mypage.myvip.MyVipFragmentViewModel MyVipViewModel) {
        // The field is written before the lock is taken, so executeBindings uses whatever value is
        // current when it runs.
        this.mMyVipViewModel = MyVipViewModel;
        synchronized(this) {
            // Bit 0x20 is in every per-field mask (0x61 to 0x70). A new view model therefore makes
            // the next pass re-read and re-register all five fields, which moves the listeners off
            // the old model's fields.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding learn that variable 18 changed. requestRebind then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id a field was registered under in executeBindings, from 0
        // (nickName) to 4 (openVip). A true result makes the base class request a rebind; an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMyVipViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMyVipViewModelLayoutManager((androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager>) object, fieldId);
            case 2 :
                return onChangeMyVipViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMyVipViewModelAdapter((androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.myvip.VipInfoAdapter>) object, fieldId);
            case 4 :
                return onChangeMyVipViewModelOpenVip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyVipViewModelNickName(androidx.databinding.ObservableField<java.lang.String> MyVipViewModelNickName, int fieldId) {
        // Only fieldId 0, the whole-value notification that ObservableField.set sends, marks the
        // view dirty. For example, nickName.set("x") reaches here and sets 0x1, and the next
        // pass's 0x61 test then re-reads it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyVipViewModelLayoutManager(androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> MyVipViewModelLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyVipViewModelContent(androidx.databinding.ObservableField<java.lang.String> MyVipViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyVipViewModelAdapter(androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.myvip.VipInfoAdapter> MyVipViewModelAdapter, int fieldId) {
        // Bit 0x8 reaches only the adapter block (mask 0x68), so the layout manager is not
        // reapplied when only the adapter changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyVipViewModelOpenVip(androidx.databinding.ObservableField<java.lang.String> MyVipViewModelOpenVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myVipViewModelNickNameGet = null;
        java.lang.String myVipViewModelOpenVipGet = null;
        // Reading mMyVipViewModel once keeps all five blocks on the same view model even if the
        // setter runs concurrently.
        com.elvitec.picture.home.mypage.myvip.MyVipFragmentViewModel myVipViewModel = mMyVipViewModel;
        java.lang.String myVipViewModelContentGet = null;
        androidx.recyclerview.widget.LinearLayoutManager myVipViewModelLayoutManagerGet = null;
        androidx.databinding.ObservableField<com.elvitec.picture.home.mypage.myvip.VipInfoAdapter> myVipViewModelAdapter = null;
        com.elvitec.picture.home.mypage.myvip.VipInfoAdapter myVipViewModelAdapterGet = null;
        androidx.databinding.ObservableField<java.lang.String> myVipViewModelNickName = null;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.LinearLayoutManager> myVipViewModelLayoutManager = null;
        androidx.databinding.ObservableField<java.lang.String> myVipViewModelContent = null;
        androidx.databinding.ObservableField<java.lang.String> myVipViewModelOpenVip = null;

        // 0x7f covers every bit, so this test passes whenever anything is dirty. Each inner block
        // then tests its own field bit plus 0x20 and 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (myVipViewModel != null) {
                        // read MyVipViewModel.nickName
                        myVipViewModelNickName = myVipViewModel.nickName;
                    }
                    // updateRegistration moves the listener for local field 0 to the current
                    // nickName field, or removes it when the view model or field is null. Without
                    // this call a replaced field would go unwatched.
                    updateRegistration(0, myVipViewModelNickName);


                    // With a null view model or null field, the text stays null and setText below
                    // receives null.
                    if (myVipViewModelNickName != null) {
                        // read MyVipViewModel.nickName.get()
                        myVipViewModelNickNameGet = myVipViewModelNickName.get();
                    }
            }
            // Example: a layoutManager change leaves dirtyFlags at 0x2. Only 0x62 matches among
            // the inner masks, so only this block and the final setLayoutManager run.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (myVipViewModel != null) {
                        // read MyVipViewModel.layoutManager
                        myVipViewModelLayoutManager = myVipViewModel.layoutManager;
                    }
                    updateRegistration(1, myVipViewModelLayoutManager);


                    if (myVipViewModelLayoutManager != null) {
                        // read MyVipViewModel.layoutManager.get()
                        myVipViewModelLayoutManagerGet = myVipViewModelLayoutManager.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (myVipViewModel != null) {
                        // read MyVipViewModel.content
                        myVipViewModelContent = myVipViewModel.content;
                    }
                    updateRegistration(2, myVipViewModelContent);


                    if (myVipViewModelContent != null) {
                        // read MyVipViewModel.content.get()
                        myVipViewModelContentGet = myVipViewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (myVipViewModel != null) {
                        // read MyVipViewModel.adapter
                        myVipViewModelAdapter = myVipViewModel.adapter;
                    }
                    updateRegistration(3, myVipViewModelAdapter);


                    if (myVipViewModelAdapter != null) {
                        // read MyVipViewModel.adapter.get()
                        myVipViewModelAdapterGet = myVipViewModelAdapter.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (myVipViewModel != null) {
                        // read MyVipViewModel.openVip
                        myVipViewModelOpenVip = myVipViewModel.openVip;
                    }
                    updateRegistration(4, myVipViewModelOpenVip);


                    if (myVipViewModelOpenVip != null) {
                        // read MyVipViewModel.openVip.get()
                        myVipViewModelOpenVipGet = myVipViewModelOpenVip.get();
                    }
            }
        }
        // Each view update uses the same mask as its read block, so a view is written only in
        // passes where its value was actually read.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, myVipViewModelContentGet);
        }
        // Listeners are attached only on a full pass (0x40), which the constructor's invalidateAll
        // guarantees at least once.
        if ((dirtyFlags & 0x40L) != 0) {
            this.left.setOnClickListener(mCallback36);
            this.loginRlyt.setOnClickListener(mCallback37);
            this.mboundView7.setOnClickListener(mCallback39);
            this.mboundView8.setOnClickListener(mCallback40);
            this.mboundView9.setOnClickListener(mCallback41);
            this.openVip.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, myVipViewModelNickNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openVip, myVipViewModelOpenVipGet);
        }
        // Both the adapter and the layout manager go onto recycler through MyBindingAdapter. On a
        // full pass both run, adapter first.
        if ((dirtyFlags & 0x68L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setAdapter(this.recycler, myVipViewModelAdapterGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            com.elvitec.picture.binding.MyBindingAdapter.setLayoutManager(this.recycler, myVipViewModelLayoutManagerGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map as follows: 1 is left (finish), 2 is loginRlyt (the login handler), 3 is
        // openVip (openVipMemberPackage), and 4, 5 and 6 are mboundView7, 8 and 9. Each case
        // copies mMyVipViewModel into a local so a concurrent setter cannot null it between the
        // check and the call. A click with no view model does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // myVipViewModel
                com.elvitec.picture.home.mypage.myvip.MyVipFragmentViewModel myVipViewModel = mMyVipViewModel;
                // myVipViewModel != null
                boolean myVipViewModelJavaLangObjectNull = false;



                myVipViewModelJavaLangObjectNull = (myVipViewModel) != (null);
                if (myVipViewModelJavaLangObjectNull) {



                    myVipViewModel.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // myVipViewModel
                com.elvitec.picture.home.mypage.myvip.MyVipFragmentViewModel myVipViewModel = mMyVipViewModel;
                // myVipViewModel != null
                boolean myVipViewModelJavaLangObjectNullViewCl = false;



                myVipViewModelJavaLangObjectNullViewCl = (myVipViewModel) != (null);
                if (myVipViewModelJavaLangObjectNullViewCl) {



                    myVipViewModel.loginWechat();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // myVipViewModel
                com.elvitec.picture.home.mypage.myvip.MyVipFragmentViewModel myVipViewModel = mMyVipViewModel;
                // myVipViewModel != null
                boolean myVipViewModelJavaLangObjectNullViewCl = false;



                myVipViewModelJavaLangObjectNullViewCl = (myVipViewModel) != (null);
                if (myVipViewModelJavaLangObjectNullViewCl) {



                    myVipViewModel.openVipMemberPackage();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // myVipViewModel
                com.elvitec.picture.home.mypage.myvip.MyVipFragmentViewModel myVipViewModel = mMyVipViewModel;
                // myVipViewModel != null
                boolean myVipViewModelJavaLangObjectNullViewCl = false;



                myVipViewModelJavaLangObjectNullViewCl = (myVipViewModel) != (null);
                if (myVipViewModelJavaLangObjectNullViewCl) {



                    myVipViewModel.insertFeedBack();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // myVipViewModel
                com.elvitec.picture.home.mypage.myvip.MyVipFragmentViewModel myVipViewModel = mMyVipViewModel;
                // myVipViewModel != null
                boolean myVipViewModelJavaLangObjectNullViewCl = false;



                myVipViewModelJavaLangObjectNullViewCl = (myVipViewModel) != (null);
                if (myVipViewModelJavaLangObjectNullViewCl) {



                    myVipViewModel.vipPackagesAgreementClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // myVipViewModel
                com.elvitec.picture.home.mypage.myvip.MyVipFragmentViewModel myVipViewModel = mMyVipViewModel;
                // myVipViewModel != null
                boolean myVipViewModelJavaLangObjectNullViewCl = false;



                myVipViewModelJavaLangObjectNullViewCl = (myVipViewModel) != (null);
                if (myVipViewModelJavaLangObjectNullViewCl) {



                    myVipViewModel.privateClick();
                }
                break;
            }
            // An unknown source id is ignored.
            default:
                break;
        }
    }

}

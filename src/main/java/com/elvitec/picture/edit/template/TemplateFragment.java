/*
 * Hosts the template picker. initParam copies entry options from the EntranceEntity argument into
 * fields. The first lazyLoad after each view creation hands the stored TemplateListener and those
 * fields to the view model, which loads the category data. The fragment observes the view model to
 * show a clear-confirmation dialog and to smooth-scroll the list, and resetStatus forwards a reset
 * to the view model.
 */
package com.elvitec.picture.edit.template;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.AppUtils;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseFragment;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.TemplateFragmentLayoutBinding;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;

import app.edit.ui.listener.TemplateListener;
import app.core.module.edit.dialog.RetouchChoiceListener;

public class TemplateFragment extends BaseFragment<TemplateFragmentLayoutBinding, TemplateFragmentViewModel> {
    //是否第一次运行
    public boolean isCreate;

    /**
     * Stays -1 when no EntranceEntity argument is supplied.
     */
    public int labelId=-1;

    public int jumpEntrance;
    public int templateId;

    //收藏
    public boolean collect;

    public TemplateListener templatesListener;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every creation sets this instance's flag and its next lazyLoad clears it, which limits
        // the data load to once per creation.
        isCreate=true;
        return R.layout.template_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 33;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        // With no arguments, or no entity under ENTRANCE_KEY, every entry field keeps its default:
        // labelId -1, the ints 0, collect false.
        if (bundle != null) {
            EntranceEntity entity= (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            if(entity==null){
                return;
            }
            jumpEntrance=entity.getJumpEntrance();
            collect=entity.getCollect();
            labelId = entity.getLabelId();

            templateId=entity.getTemplateId();
        }
    }

    @Override
    public void initViewObservable() {
        //清除提示
        viewModel.showRetouch.observe(this, aBoolean -> {
            Dialog dialog = new TwoBottomDialog(getActivity())
                    .setTwoBottomListener(new RetouchChoiceListener(this))
                    .setContent(AppUtils.getString(BaseApplication.getInstance(), R.string.text_clear_picture_continue))
                    .setLeftContent(AppUtils.getString(BaseApplication.getInstance(), R.string.text_retouch_template))
                    .setRightContent(AppUtils.getString(BaseApplication.getInstance(), R.string.text_give_up_template));
            if(jumpEntrance==5||collect){
                UMengAgent.onEvent("samestyle_editpage_cancelshow");
            }
            UMengAgent.onEvent("all_editpage_cancelshow");

            dialog.show();
        });

        viewModel.scrollerManager.observe(this, position -> {
            // Skips the scroll until the view model holds both a layout manager and a target. The
            // speed is set before every scroll: 5 when the target is an insert, 150 otherwise.
            if (viewModel.manager.get() != null&&position!=null) {
                viewModel.manager.get().setSpeed(position.insert?5:150);
                viewModel.manager.get()
                        .smoothScrollToPosition(binding.recycler, new RecyclerView.State(), position.position);
            }
        });
    }

    @Override
    public void lazyLoad() {
        if(isCreate){
            isCreate=false;
            // The listener reaches the view model only here, so setOnTemplateListener must be
            // called before the first lazyLoad.
            viewModel.setOnTemplateListener(templatesListener);
            viewModel.getClassifyCacheData(labelId,templateId,jumpEntrance,collect);
        }
    }

    //重置
    public void resetStatus(){
        // Skips the reset when viewModel is still null.
        if(viewModel!=null){
            viewModel.clearWill(true);
        }
    }

    @Override
    public void stopLoad() {

    }

    public void setOnTemplateListener(TemplateListener templatesListener) {
        this.templatesListener=templatesListener;
    }
}

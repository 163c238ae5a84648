/*
 * Opens a full-screen photo preview from the extras of the launching intent and hands them to its
 * view model. It closes with result code 258 either when the view model emits finish or when back
 * is pressed.
 */
package com.elvitec.picture.puzzle.preview;

import android.os.Bundle;

import com.angogo.framework.BaseActivity;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityPhotopreLayoutBinding;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.GalleryInfoEntity;

import java.util.List;

public class PhotoPreViewActivity extends BaseActivity<ActivityPhotopreLayoutBinding, PhotoPreViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_photopre_layout;
    }

    @Override
    public int initVariableId() {
        return 21;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            List<GalleryInfoEntity> pickerData = (List<GalleryInfoEntity>) extras.getSerializable("PICKER_DATA");
            EntranceEntity entranceEntity = (EntranceEntity) extras.getSerializable("ENTRANCE_KEY");
            // Without an entrance entity the view model is left uninitialized, just as when there
            // are no extras at all; the picker list is passed on as read, even if null.
            if(entranceEntity == null){
                return;
            }
            int position = entranceEntity.getPosition();
            int size = entranceEntity.getSize();
            int jumpEntrance = entranceEntity.getJumpEntrance();
            String displayName = entranceEntity.getDisplayName();
            String displayId = entranceEntity.getDisplayId();
            // The report is recorded first, then the entity is stored, and only then does initData
            // receive the list, position, size and display fields.
            viewModel.insertReport(jumpEntrance);
            viewModel.setEntity(entranceEntity);
            viewModel.initData(pickerData, position, size, displayName, displayId);

        }
    }

    @Override
    public void initViewObservable() {
        viewModel.finish.observe(this, unused -> {
            setResult(258);
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // Logs an event, then returns the same 258 result as the finish path.
        UMengAgent.onEvent("puzzle_choicepic_xqback");
        setResult(258);
        finish();
    }
}

/*
 * Drives the puzzle editing screen. initParam loads a picture list and an EntranceEntity from the
 * intent extras into PuzzleEditViewModel, and initViewObservable turns the view model's observable
 * fields into calls on puzzleView or longPuzzle. On save, the matching view is reset and its
 * container (puzzleLlLong or puzzleLl) is handed to buildDrawingCache. The finish event and the
 * back key show the same two-button dialog: give up finishes with result code 258, and retouch
 * reapplies the status bar settings. Analytics event names switch on longPuzzleVisible, and
 * onDestroy releases both puzzle views.
 */
package com.elvitec.picture.puzzle.edit;

import android.app.Dialog;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.immersionBar.BarHide;
import com.angogo.framework.BaseActivity;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityPuzzleEditLayoutBinding;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;

import java.io.File;
import java.util.List;

// 编辑页
public class PuzzleEditActivity extends BaseActivity<ActivityPuzzleEditLayoutBinding, PuzzleEditViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Skips the reset while immersionBar is null.
        if (immersionBar != null) {
            immersionBar.reset();
        }
        return R.layout.activity_puzzle_edit_layout;
    }

    /**
     * Set only when initParam finds valid extras; otherwise it stays false.
     */
    public boolean longPuzzle;

    @Override
    public int initVariableId() {
        return 27;
    }

    @Override
    public void initParam() {
        super.initParam();
        resetStatusBar();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If the list is missing or empty, or the entrance extra is missing, nothing is loaded
            // and the view model keeps its defaults.
            List data = (List) bundle.getSerializable("PUZZLE_DATA");
            EntranceEntity entranceEntity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            if (entranceEntity != null && data != null && data.size() > 0) {
                int jumpEntrance = entranceEntity.getJumpEntrance();
                longPuzzle = entranceEntity.isLongPuzzle();
                viewModel.insertReport(jumpEntrance, data, longPuzzle);
                viewModel.setData(data);
            }
        }
    }

    @Override
    public void initViewObservable() {
        // The lambda parameter shadows the field, so the emitted value, not the field, picks the
        // branch.
        viewModel.savePic.observe(this, longPuzzle -> {
            if (longPuzzle) {
                // The save event is logged only when the view model's jumpEntrance is 4.
                if(viewModel.jumpEntrance==4){
                    UMengAgent.onEvent("homepage_puzzlelongpage_save");
                }
                binding.longPuzzle.reset();
                // The long branch passes false as the second argument, and the normal branch below
                // passes true.
                viewModel.buildDrawingCache(binding.puzzleLlLong, false);
            } else {
                if(viewModel.jumpEntrance==4){
                    UMengAgent.onEvent("homepage_puzzlemodpage_save");
                }
                binding.puzzleView.reset();
                viewModel.buildDrawingCache(binding.puzzleLl, true);
            }
        });
        // Only puzzleView receives the new file list; longPuzzle is not updated here.
        viewModel.picDataSize.observe(this, new Observer<List<File>>() {
            @Override
            public void onChanged(List<File> bitmaps) {
                binding.puzzleView.setPics(bitmaps);
            }
        });

        viewModel.inset.observe(this, aVoid -> binding.puzzleView.invalidate());

        viewModel.position.observe(this, position -> {
            binding.puzzleView.setPosition(position);

        });

        viewModel.imageItem.observe(this, imageItem -> {
            // The decor view is asked to lay out again so the whole window is remeasured after the
            // path coordinates change.
            binding.puzzleView.setPathCoordinate(imageItem.getPic(), imageItem.getWidthSpace(), imageItem.getHeight());
            getWindow().getDecorView().requestLayout();
        });

        // A true value sets the spacing to 1f, and false sets it to 0f.
        viewModel.resetBorder.observe(this, aBoolean -> {
            if (aBoolean) {
                // 开启留白
                binding.puzzleView.setSpace(1f);
            } else {
                binding.puzzleView.setSpace(0f);
            }
            // The paths are rebuilt before invalidate, so the redraw uses the new spacing instead
            // of paths built with the old one.
            binding.puzzleView.initPath(); // 重新绘制
            binding.puzzleView.invalidate();
        });
        // Builds the same dialog and sends the same events as onBackPressed; a change to one may
        // need to be made in the other.
        viewModel.finish.observe(this, aVoid -> {
            UMengAgent.onEvent("all_editpage_back");
            Dialog dialog = new TwoBottomDialog(this)
                    .setTwoBottomListener(new TwoBottomDialog.TwoBottomListener() {
                        @Override
                        public void giveUp() {
                            if(viewModel.longPuzzleVisible.get()){
                                UMengAgent.onEvent("ctpj_editpage_backpop_click");
                            }else{
                                UMengAgent.onEvent("puzzle_editpage_wlsure");
                            }
                            // The calling screen receives result code 258 before this activity
                            // closes.
                            setResult(258);
                            finish();
                        }

                        @Override
                        public void retouch() {
                            if(viewModel.longPuzzleVisible.get()){
                                UMengAgent.onEvent("ctpj_editpage_backpop_cancel");
                            }else{
                                UMengAgent.onEvent("puzzle_editpage_wlcancel");
                            }
                            // Reapplies the hidden status bar setup when the user stays in the
                            // editor.
                            resetStatusBar();
                        }
                    })
                    .setContent(AppUtils.getString(getApplicationContext(), R.string.text_save_edit_picture_continue))
                    .setLeftContent(AppUtils.getString(getApplicationContext(), R.string.text_edit_give_up))
                    .setRightContent(AppUtils.getString(getApplicationContext(), R.string.text_edit_retouch));
            // The show event is sent before the dialog appears, and its name depends on
            // longPuzzleVisible.
            if(viewModel.longPuzzleVisible.get()){
                UMengAgent.onEvent("ctpj_editpage_backpop_show");
            }else{
                UMengAgent.onEvent("puzzle_editpage_wlshow");
            }
             dialog.show();

        });
    }


    /**
     * super.onBackPressed is never called, so the back key only opens the dialog, and the activity
     * closes only through giveUp.
     */
    @Override
    public void onBackPressed() {
        // 返回上一个页面
        UMengAgent.onEvent("all_editpage_back");
        if(viewModel.longPuzzleVisible.get()){
            UMengAgent.onEvent("puzzle_ctpj_back");
        }else{
            UMengAgent.onEvent("puzzle_editpage_back");
        }
         Dialog dialog = new TwoBottomDialog(this)
                .setTwoBottomListener(new TwoBottomDialog.TwoBottomListener() {
                    @Override
                    public void giveUp() {
                        if(viewModel.longPuzzleVisible.get()){
                            UMengAgent.onEvent("ctpj_editpage_backpop_click");
                        }else{
                            UMengAgent.onEvent("puzzle_editpage_wlsure");
                        }
                         setResult(258);
                        finish();
                    }

                    @Override
                    public void retouch() {
                        if(viewModel.longPuzzleVisible.get()){
                            UMengAgent.onEvent("ctpj_editpage_backpop_cancel");
                        }else{
                            UMengAgent.onEvent("puzzle_editpage_wlcancel");
                        }
                        resetStatusBar();
                    }
                })
                .setContent(AppUtils.getString(getApplicationContext(), R.string.text_save_edit_picture_continue))
                .setLeftContent(AppUtils.getString(getApplicationContext(), R.string.text_edit_give_up))
                .setRightContent(AppUtils.getString(getApplicationContext(), R.string.text_edit_retouch));
        if(viewModel.longPuzzleVisible.get()){
            UMengAgent.onEvent("ctpj_editpage_backpop_show");
        }else{
            UMengAgent.onEvent("puzzle_editpage_wlshow");
        }
        // Retouch only dismisses the choice and keeps the activity open.
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both views are released after super.onDestroy, so this relies on binding still being
        // usable at that point.
        binding.puzzleView.release();
        binding.longPuzzle.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the status bar setup on every return to the foreground.
        resetStatusBar();
    }

    /**
     * Uses v_tong_zhi_lan as the status bar view with a transparent color and dark font, hides the
     * status bar, and then applies all of these through init.
     */
    public void resetStatusBar(){
        immersionBar.statusBarView(R.id.v_tong_zhi_lan)
                .statusBarColor(R.color.transparanet)
                .statusBarDarkFont(true, 1f)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }
}

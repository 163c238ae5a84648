package com.elvitec.picture.puzzle.gallery;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;

import com.angogo.framework.BaseActivity;
import com.angogo.framework.BaseViewModel;
import com.elvitec.ad.fragment.done.DoneAdFragment;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.callback.AppBarStateChangeListener;
import com.elvitec.picture.databinding.PuzzleGalleryActivityBinding;
import com.elvitec.picture.entity.AlbumData;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.loader.AlbumDataScanner;
import com.elvitec.picture.loader.MediaPickerParam;
import com.google.android.material.appbar.AppBarLayout;

import ad.clean.core.entity.AdEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 拼图图片选择页面: 2 to 9 pictures are picked from the albums, then handed to the collage editor.
 */
public class PuzzleGalleryActivity extends BaseActivity<PuzzleGalleryActivityBinding, PuzzleGalleryViewModel> {

    public static final String FRAGMENT_NEW_TAG = "FRAGMENT_NEW_TAG";
    public static final String FRAGMENT_NEW_LIST_TAG = "FRAGMENT_NEW_LIST_TAG";
    public DoneAdFragment doneAdFragment;
    public DoneAdFragment listFragment;
    public AlbumDataScanner mAlbumDataScanner;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.puzzle_gallery_activity;
    }

    @Override
    public int initVariableId() {
        return 28;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        // The entrance may come wrapped in a nested bundle under ParameterField.BUNDLE; when one
        // is there, it replaces the outer extras.
        Bundle bundle1 = bundle != null ? (Bundle) bundle.get(BaseViewModel.ParameterField.BUNDLE) : null;
        if (bundle1 != null) {
            bundle = bundle1;
        }
        EntranceEntity entranceEntity = bundle != null ? (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY") : null;
        // Without an entrance a blank one is used, so the page still opens and reports.
        if (entranceEntity == null) {
            entranceEntity = new EntranceEntity();
        }
        viewModel.setEntity(entranceEntity);
        viewModel.insertReport(entranceEntity.getJumpEntrance());
        binding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Expanded clears isExpanse and collapsed sets it, so the flag follows the
                // collapsed state; states in between leave it as it is.
                if (State.EXPANDED == state) {
                    viewModel.isExpanse.set(false);
                } else if (State.COLLAPSED == state) {
                    viewModel.isExpanse.set(true);
                }
            }
        });
        initAlbumController();
    }

    /**
     * Same album list as the single-picture gallery: sorted by getSort, the first album selected.
     */
    private void initAlbumController() {
        MediaPickerParam param = new MediaPickerParam();
        param.setShowImage(true);
        param.setShowVideo(false);
        mAlbumDataScanner = new AlbumDataScanner(this, LoaderManager.getInstance(this), param);
        mAlbumDataScanner.setAlbumDataReceiver(new AlbumDataScanner.AlbumDataReceiver() {
            @Override
            public void onAlbumDataObserve(List<AlbumData> data) {
                // Copied before sorting, so the list as delivered is left untouched.
                List<AlbumData> sortList = new ArrayList<>(data);
                // The scanner gives the all album sort 0 and the buckets 1 upward.
                Collections.sort(sortList, (d1, d2) -> d1.getSort().compareTo(d2.getSort()));
                // An empty scan leaves position as it was and hands the adapter an empty list.
                if (sortList.size() > 0) {
                    sortList.get(0).setSelected(true);
                    viewModel.position = 0;
                }
                viewModel.listAdapter.get().setNewInstance(sortList);
            }

            @Override
            public void onAlbumDataReset() {

            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.checkSelected.observe(this, b -> {
            binding.title.setBoxSelected(b);
            // Selecting the box also hides the right part; clearing it leaves that to
            // rlRightVisible.
            if (b) {
                binding.title.setRlVisible(false);
            }
        });
        viewModel.rlRightVisible.observe(this, b -> binding.title.setRlVisible(b));
        viewModel.adEntity.observe(this, adEntity -> {
            if (adEntity != null && !Login.getInstance().isVip()) {
                // Position 0 is the top ad and any other position the list ad; each has its own
                // container and tag.
                if (adEntity.getPosition() == 0) {
                    showAdFragment(adEntity, R.id.frame, FRAGMENT_NEW_TAG);
                } else {
                    showAdFragment(adEntity, R.id.frame_list, FRAGMENT_NEW_LIST_TAG);
                }
            }
        });
        viewModel.removeListAd.observe(this, b -> removeFragment(FRAGMENT_NEW_LIST_TAG));
    }

    /**
     * The editor and the preview answer 258 on their way back: the picked pictures are kept as
     * they are, so the next resume does not reload the grid.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code, so any screen started from here
        // that answers 258 counts.
        if (resultCode == 258) {
            viewModel.isResult.set(true);
        }
    }

    @Override
    public void onBackPressed() {
        viewModel.finishBack();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Scans again after a pause, so pictures added in the meantime show up.
        if (mAlbumDataScanner != null) {
            mAlbumDataScanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAlbumDataScanner != null) {
            mAlbumDataScanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        if (mAlbumDataScanner != null) {
            // The loader is destroyed and the receiver dropped, so no later scan reaches this
            // page.
            mAlbumDataScanner.destroy();
            mAlbumDataScanner = null;
        }
        super.onDestroy();
    }

    public void showAdFragment(AdEntity adEntity, int container, String tag) {
        // One cached fragment per tag. A later ad for the same slot reuses it, and the AdEntity it
        // was first made with stays.
        DoneAdFragment fragment = FRAGMENT_NEW_TAG.equals(tag) ? doneAdFragment : listFragment;
        if (fragment == null) {
            fragment = DoneAdFragment.newInstance(adEntity, "", 0);
            if (FRAGMENT_NEW_TAG.equals(tag)) {
                doneAdFragment = fragment;
            } else {
                listFragment = fragment;
            }
        }
        // Set on every show, so closing the ad removes the fragment under the tag of the latest
        // call.
        fragment.setOnDoneAdListener(() -> removeFragment(tag));
        if (!fragment.isAdded()) {
            // commitAllowingStateLoss lets this run after the state is saved, but the change can
            // then be lost on restore.
            getSupportFragmentManager().beginTransaction().add(container, fragment, tag).commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
        }
    }

    private void removeFragment(String tag) {
        Fragment adFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (adFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(adFragment).commitAllowingStateLoss();
            // Clearing the field makes the next ad for this slot build a new fragment.
            if (FRAGMENT_NEW_TAG.equals(tag)) {
                doneAdFragment = null;
            } else {
                listFragment = null;
            }
        }
    }
}

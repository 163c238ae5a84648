/*
 * Drives the logged-in user's mine pages end to end against the test backend. First a template is
 * made a favourite from its detail screen. Then MatterActivity's pager is walked tab by tab, and
 * each tab's adapter is compared by id, in order, with a page fetched straight from DataService.
 * The fragments are reached through FragmentFactory.getMyFragments, whose indexes 0, 2 and 3 match
 * the pager positions the test selects. Two smaller tests check how the sticker view model groups
 * stickers by label, and that a failed chosen-sticker load leaves its model able to load again.
 */
package com.elvitec.picture.account;

import static com.elvitec.picture.account.AccountTest.await;
import static com.elvitec.picture.account.AccountTest.awaitValue;
import static com.elvitec.picture.account.AccountTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.TestViewModels;
import com.elvitec.picture.entity.CommonEntity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.entity.TitleEntity;
import com.elvitec.picture.factory.FragmentFactory;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.matter.MatterActivity;
import com.elvitec.picture.home.mypage.choiceness.MyChoiceFragment;
import com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel;
import com.elvitec.picture.home.mypage.filter.MyFilterListFragment;
import com.elvitec.picture.home.mypage.sticker.MyStickerListFragment;
import com.elvitec.picture.home.mypage.sticker.MyStickerListViewModel;
import com.elvitec.picture.start.Screens;
import com.elvitec.picture.temple.TemplateDetailActivity;
import com.elvitec.server.TestBackend;
import com.seldeno.next.common.commonutils.LoveUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.net.rx.transformer.HttpResultTransformer;

/**
 * The "mine" pages inside MatterActivity: the favourites and chosen stickers, the sticker and
 * filter lists, each as the backend keeps them for the logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.tencent.mm.opensdk", "com.umeng.message"})
public class MineListsTest {
    // Set in setUp before every test, and used as the context for every intent and view model
    // built here.
    private Application app;

    // Runs before each test: the backend is started first because every view model and DataService
    // call below talks to it, and TestViewModels.reset clears what an earlier test left behind.
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        app = ApplicationProvider.getApplicationContext();
        LoveUtil.initSo();
        TestViewModels.reset();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void matterShowsTheUsersFavouritesStickersAndFilters() throws Exception {
        // Every list checked later belongs to this account, so the favourite made next and the
        // pages fetched from DataService all answer for the same user.
        logIn("account-mine");
        Bundle bundle = new Bundle();
        // Template 108 under label 2 is the one made a favourite below; the later checks look for
        // id 108 in the favourites list and in the gallery intent.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setLabelId(2).setTemplateId(108).setJumpEntrance(2).setTemplateName("t"));
        TemplateDetailActivity detail = Robolectric.buildActivity(TemplateDetailActivity.class,
                new Intent(app, TemplateDetailActivity.class).putExtras(bundle)).setup().visible().get();
        // The lambda answers null while the adapter is empty and the list once it has rows; the
        // same pattern is used for every adapter wait below.
        List<LabelSourceEntity> pages = awaitValue(() -> detail.viewModel.templateAdapter.get().getData().isEmpty() ? null : detail.viewModel.templateAdapter.get().getData());
        // collectClick acts on the current page, so the test waits until that is position 0, the
        // page whose favourite flag is checked next.
        awaitValue(() -> detail.viewModel.mPosition == 0 ? true : null);
        detail.viewModel.collectClick();
        // Waiting for the flag to turn to 1 makes sure the backend has stored the favourite before
        // MatterActivity asks for the favourites list.
        awaitValue(() -> pages.get(0).getFavorite() == 1 ? true : null);

        // The find page opens it with a plain intent.
        MatterActivity matter = Robolectric.buildActivity(MatterActivity.class, new Intent(app, MatterActivity.class)).setup().visible().get();
        // The pager's adapter appears only after the mine fragment has bound its layout, so both
        // lookups below wait for it first.
        awaitValue(() -> matter.myFragment.binding.viewPagerMy.getAdapter());
        MyChoiceFragment choice = (MyChoiceFragment) awaitValue(() -> FragmentFactory.getMyFragments.get(0));
        // The factory's fragment at index 0 must be the very instance the pager shows at position
        // 0, or the view model read below would not be the one on screen.
        assertSame(choice, matter.myFragment.binding.viewPagerMy.getAdapter().instantiateItem(matter.myFragment.binding.viewPagerMy, 0));
        List<LabelSourceEntity> favourites = awaitValue(() -> choice.viewModel.myCollerctAdapter.get().getData().isEmpty() ? null : choice.viewModel.myCollerctAdapter.get().getData());
        assertEquals(108, favourites.get(0).getId());
        assertTrue(choice.viewModel.notEmptyCollect.get());
        // The chosen stickers are fetched directly from the backend with the same arguments the
        // page uses, and compared id by id in order with what the choice adapter holds.
        List<SourceEntity> chosen = await(DataService.getInstance().materialpageChoicenesssticker(1, HeadParams.getUserTag(), 1, 20)
                .compose(HttpResultTransformer.handleResult()));
        assertEquals(ids(chosen), ids(awaitValue(() -> choice.viewModel.adapter.get().getData().isEmpty() ? null : choice.viewModel.adapter.get().getData())));

        // The favourite's card opens the gallery to make that template.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        while (Screens.nextStarted() != null) ;
        // The tap on the favourite card must start GalleryActivity within 3000 and carry the same
        // template id, 108, in its ENTRANCE_KEY extra.
        Screens.tap(awaitValue(() -> choice.getView().findViewById(R.id.shape_collerct)));
        Intent gallery = Screens.awaitNextStarted(3000);
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(108, ((EntranceEntity) gallery.getSerializableExtra("ENTRANCE_KEY")).getTemplateId());

        // The sticker tab lists the backend's stickers, grouped under their labels.
        matter.myFragment.binding.viewPagerMy.setCurrentItem(2);
        MyStickerListFragment stickers = (MyStickerListFragment) awaitValue(() -> FragmentFactory.getMyFragments.get(2));
        // The sticker tab's page is fetched with sticker arguments (2, page 1, size 35); the
        // filter tab below uses 1, page 1, size 15.
        List<SourceEntity> stickerPage = await(DataService.getInstance().materialpageSource(1, HeadParams.getUserTag(), 2, 1, 35)
                .compose(HttpResultTransformer.handleResult()));
        // The sticker adapter mixes title rows with sticker rows, so only the SourceEntity rows
        // are kept before comparing their ids in order with the backend page.
        List<CommonEntity> shown = awaitValue(() -> stickers.viewModel.adapter.get().getData().isEmpty() ? null : stickers.viewModel.adapter.get().getData());
        List<Integer> shownStickers = new ArrayList<>();
        for (CommonEntity entity : shown) {
            if (entity instanceof SourceEntity) shownStickers.add(((SourceEntity) entity).getId());
        }
        assertEquals(ids(stickerPage), shownStickers);

        // Position 3 holds the filter list; its picAdapter holds only SourceEntity rows, so it is
        // compared with ids directly.
        matter.myFragment.binding.viewPagerMy.setCurrentItem(3);
        MyFilterListFragment filters = (MyFilterListFragment) awaitValue(() -> FragmentFactory.getMyFragments.get(3));
        List<SourceEntity> filterPage = await(DataService.getInstance().materialpageSource(1, HeadParams.getUserTag(), 1, 1, 15)
                .compose(HttpResultTransformer.handleResult()));
        assertEquals(ids(filterPage), ids(awaitValue(() -> filters.viewModel.picAdapter.get().getData().isEmpty() ? null : filters.viewModel.picAdapter.get().getData())));
        // A filter row shows the backend's picture of the filter, faded in over the grey placeholder.
        ImageView thumb = Screens.item(filters.getView().findViewById(R.id.rcv), 0).findViewById(R.id.shape_filter);
        // The picture has arrived once the drawable is a TransitionDrawable whose second layer
        // currently shows a GlideBitmapDrawable; until then the lambda answers null and the wait
        // goes on.
        awaitValue(() -> thumb.getDrawable() instanceof TransitionDrawable
                && ((TransitionDrawable) thumb.getDrawable()).getDrawable(1).getCurrent() instanceof GlideBitmapDrawable ? true : null);
        // The host draws a frame only for a screenshot: the first starts the fade and the pager's
        // scroll, the second shows them finished.
        Screens.screenshot(matter, "mine-filters-logged-in");
        // One second of idle time between the two screenshots lets the fade and the pager scroll
        // run to their end.
        Screens.idleFor(1000);
        Screens.screenshot(matter, "mine-filters-logged-in");
        // The whole walk through the pages must leave the user still logged in.
        assertTrue(Login.getInstance().isLogin());
    }

    @Test
    public void aLastStickerWithANewLabelGoesUnderItsOwnTitle() {
        // Built directly, without an activity, so sort is tested on its own against the adapter it
        // fills.
        MyStickerListViewModel model = new MyStickerListViewModel(app);
        // Worked case: labels cute, cute, text; the label changes only at the last sticker, which
        // must still get its own "text" title row.
        model.sort(Arrays.asList(sticker(1, "cute"), sticker(2, "cute"), sticker(3, "text")));
        List<Object> rows = new ArrayList<>();
        // Titles are recorded by their text and stickers by their id, so the expected list reads
        // cute, 1, 2, text, 3.
        for (CommonEntity entity : awaitValue(() -> model.adapter.get().getData().isEmpty() ? null : model.adapter.get().getData())) {
            rows.add(entity instanceof TitleEntity ? entity.getTitle() : ((SourceEntity) entity).getId());
        }
        assertEquals(Arrays.asList("cute", 1, 2, "text", 3), rows);
    }

    @Test
    public void aFailedPageOfChosenStickersCanBeAskedForAgain() throws Exception {
        // The test checks that loadingState goes from 1 to 0 after a failed load, 0 being the
        // state the test's name calls able to ask again.
        MyChoiceViewModel model = new MyChoiceViewModel(app);
        model.loadingState.set(1);
        // With the backend stopped, startData's request can only fail.
        TestBackend.stop();
        try {
            model.startData();
            awaitValue(() -> model.loadingState.get() == 0 ? true : null);
        } finally {
            // Restarted in finally so the tests that follow get a backend even when the wait above
            // fails.
            TestBackend.start();
        }
    }

    // Only the id and label are set, the two fields sort and the row check read.
    private static SourceEntity sticker(int id, String label) {
        SourceEntity sticker = new SourceEntity();
        sticker.setId(id);
        sticker.setLabelName(label);
        return sticker;
    }

    // Keeps the list's order, so the comparisons in the first test check order as well as content.
    private static List<Integer> ids(List<? extends SourceEntity> list) {
        List<Integer> ids = new ArrayList<>();
        for (SourceEntity entity : list) ids.add(entity.getId());
        return ids;
    }
}

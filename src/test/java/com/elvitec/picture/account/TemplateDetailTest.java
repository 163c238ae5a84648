/*
 * Checks the template detail screen against the test backend, using the real activities. One test
 * logs in, opens template 108, and favourites it. It then checks that favourite through the
 * backend and the "mine" view model, and checks that the same-style button starts the gallery. It
 * then opens template 135 as a non-VIP user and checks that only the member page starts. The other
 * test feeds a push message to the receiver activity and builds the detail screen from the intent
 * that push started.
 */
package com.elvitec.picture.account;

import static com.elvitec.picture.account.AccountTest.await;
import static com.elvitec.picture.account.AccountTest.awaitValue;
import static com.elvitec.picture.account.AccountTest.logIn;
import static com.elvitec.picture.account.AccountTest.pushBody;
import static com.elvitec.picture.start.Screens.idleFor;
import static com.elvitec.picture.start.Screens.screenshot;
import static com.elvitec.picture.start.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.TestViewModels;
import com.elvitec.picture.databinding.ActivityTemplateDetailBindingImpl;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.mypage.choiceness.MyChoiceViewModel;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;
import com.elvitec.picture.temple.TemplateDetailActivity;
import com.elvitec.push.PushReceiveActivity;
import com.elvitec.server.TestBackend;
import com.seldeno.next.common.commonutils.LoveUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import lib.net.rx.transformer.HttpResultTransformer;

/**
 * Template detail: the pager from the backend, favourite kept by the backend, "use the same style"
 * into the gallery, and the VIP gate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.tencent.mm.opensdk", "com.umeng.message"})
public class TemplateDetailTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The backend is started first, because both tests load their pages from it as soon as the
        // activity is set up.
        TestBackend.start();
        app = ApplicationProvider.getApplicationContext();
        LoveUtil.initSo();
        TestViewModels.reset();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void favouriteSameStyleAndVipGate() throws Exception {
        logIn("account-template");
        // Permissions are granted through the shadow application before any activity is built, so
        // the screens find them already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        Bundle bundle = new Bundle();
        // The entrance carries template id 108, which the assertions below expect as the first
        // page.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setLabelId(2).setTemplateId(108).setJumpEntrance(2).setTemplateName("t"));
        TemplateDetailActivity detail = Robolectric.buildActivity(TemplateDetailActivity.class,
                new Intent(app, TemplateDetailActivity.class).putExtras(bundle)).setup().visible().get();
        // The lambda returns null while the adapter is still empty, so the wait lasts until the
        // backend's pages arrive.
        List<LabelSourceEntity> pages = awaitValue(() -> detail.viewModel.templateAdapter.get().getData().isEmpty() ? null : detail.viewModel.templateAdapter.get().getData());
        assertEquals(108, pages.get(0).getId());
        // The pager must settle on position 0 first, so the taps below act on template 108.
        awaitValue(() -> detail.viewModel.mPosition == 0 ? true : null);

        tap(detail.binding.collectLayout);
        // The favourite flag is read from the same entity held in the adapter list, so it shows
        // the state after the tap.
        awaitValue(() -> pages.get(0).getFavorite() == 1 ? true : null);
        idleFor(50);
        screenshot(detail, "template-favourite");
        // The favourites list is fetched straight from the backend with the logged-in token, to
        // show the backend kept the favourite and not only the screen.
        List<LabelSourceEntity> favourites = await(DataService.getInstance().getCollectList(1, Login.getInstance().getAccessToken())
                .compose(HttpResultTransformer.handleResult()));
        assertEquals(108, favourites.get(0).getId());
        // The "mine" page lists it among the favourites, beside the chosen stickers.
        MyChoiceViewModel mine = new MyChoiceViewModel(app);
        mine.initAllData();
        assertEquals(108, awaitValue(() -> mine.myCollerctAdapter.get().getData().isEmpty() ? null : mine.myCollerctAdapter.get().getData()).get(0).getId());
        assertTrue(mine.notEmptyCollect.get());
        awaitValue(() -> mine.adapter.get().getData().isEmpty() ? null : true);

        // Earlier starts are dropped, so the next read returns only what the tap below starts.
        shadowOf(app).clearNextStartedActivities();
        // The same-style button is reached through the generated binding class, whose field for it
        // is mboundView3.
        tap(((ActivityTemplateDetailBindingImpl) detail.binding).mboundView3);
        // Idling runs the click's posted work before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent gallery = shadowOf(app).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // The gallery receives the entrance with the template id of the page that was showing.
        assertEquals(108, ((EntranceEntity) gallery.getSerializableExtra("ENTRANCE_KEY")).getTemplateId());

        // Not a member: the backend's VIP-only template opens the member page, not the gallery.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setLabelId(1).setTemplateId(135).setJumpEntrance(2).setTemplateName("t"));
        // The bundle is reused; its earlier putSerializable replaced ENTRANCE_KEY with template
        // 135.
        TemplateDetailActivity vip = Robolectric.buildActivity(TemplateDetailActivity.class,
                new Intent(app, TemplateDetailActivity.class).putExtras(bundle)).setup().visible().get();
        LabelSourceEntity vipOnly = awaitValue(() -> vip.viewModel.templateAdapter.get().getData().isEmpty() ? null : vip.viewModel.templateAdapter.get().getData().get(0));
        assertEquals(135, vipOnly.getId());
        assertEquals(3, vipOnly.getUnlockType());
        awaitValue(() -> vip.viewModel.mPosition == 0 ? true : null);
        // This is a precondition: the gate is only tested for an account that is not VIP.
        assertFalse(Login.getInstance().isVip());
        shadowOf(app).clearNextStartedActivities();
        tap(((ActivityTemplateDetailBindingImpl) vip.binding).mboundView3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VipPackageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The member page was popped above, so a null here proves that the tap started nothing
        // else, such as the gallery.
        assertTrue(shadowOf(app).getNextStartedActivity() == null);
    }

    @Test
    public void aPushNamingATemplateOpensItsPages() {
        // No lifecycle is run, because only onMessage is needed to start the target screen.
        PushReceiveActivity push = Robolectric.buildActivity(PushReceiveActivity.class).get();
        push.onMessage(new Intent().putExtra("body", pushBody(TemplateDetailActivity.class.getName(), 2, 109)));
        shadowOf(Looper.getMainLooper()).idle();
        // The detail screen is built from the intent the push started, so its extras come only
        // from the push body.
        TemplateDetailActivity detail = Robolectric.buildActivity(TemplateDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        assertEquals(109, (int) awaitValue(() -> detail.viewModel.templateAdapter.get().getData().isEmpty() ? null : detail.viewModel.templateAdapter.get().getData().get(0).getId()));
        idleFor(50);
        // The progress view must be gone once the pages have loaded.
        assertEquals(View.GONE, detail.binding.progress.getVisibility());
    }
}

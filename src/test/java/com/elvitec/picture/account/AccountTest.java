/*
 * Drives the app's account screens under Robolectric against the local test backend, and checks
 * both what each screen shows and what the backend then stores, by querying DataService directly
 * with the current access token. Each test builds activities with Robolectric, taps views through
 * the Screens helpers, and feeds SDK callbacks (WeChat auth and pay responses, push messages, the
 * Weibo web page) straight into the app's handler methods. Several pieces of state are shared
 * across tests: the backend, the Login singleton, the process-wide view model factory and the
 * cached mine-page fragments. setUp prepares these before every test. The static helpers logIn,
 * await and awaitError all rest on awaitValue. awaitValue idles the main looper in a polling loop
 * until its supplier gives a non-null value or 15 seconds pass.
 */
package com.elvitec.picture.account;

import static com.elvitec.picture.start.Screens.findByText;
import static com.elvitec.picture.start.Screens.idleFor;
import static com.elvitec.picture.start.Screens.item;
import static com.elvitec.picture.start.Screens.screenshot;
import static com.elvitec.picture.start.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.angogo.network.exception.ApiException;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.TestViewModels;
import com.elvitec.picture.databinding.ActivityFeedBackBindingImpl;
import com.elvitec.picture.databinding.ActivityMyBindingImpl;
import com.elvitec.picture.databinding.ActivityTemplateDetailBindingImpl;
import com.elvitec.picture.databinding.ActivityWallerDetailBindingImpl;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.temple.TemplateDetailActivity;
import com.elvitec.picture.waller.detail.WallerDetailActivity;
import com.elvitec.picture.entity.CommonEntity;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.factory.FragmentFactory;
import com.elvitec.picture.home.mypage.myvip.MyVipFragment;
import com.elvitec.picture.home.mypage.myvip.QueryOrderEntity;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;
import com.elvitec.picture.home.mypage.sticker.MyStickerListFragment;
import com.elvitec.picture.widget.dialog.LoginDialog;
import com.elvitec.picture.databinding.ActivityPersonLayoutBindingImpl;
import com.elvitec.picture.databinding.ActivityTestBindingImpl;
import com.elvitec.picture.databinding.ActivitySettingLayoutBindingImpl;
import com.elvitec.picture.entity.PhoneListEntity;
import com.elvitec.picture.entity.UserInfoEntity;
import com.elvitec.picture.home.matter.MatterActivity;
import com.elvitec.picture.home.mypage.feed.FeedBackActivity;
import com.elvitec.picture.home.mypage.feed.TestActivity;
import com.elvitec.picture.home.mypage.feed.TestViewModel;
import com.elvitec.picture.home.mypage.person.PersonActivity;
import com.elvitec.picture.home.mypage.setting.SettingActivity;
import com.elvitec.picture.web.CleanSimpleWebActivity;
import com.elvitec.picture.wxapi.WXEntryActivity;
import com.elvitec.picture.wxapi.WXPayEntryActivity;
import com.elvitec.push.PushReceiveActivity;
import com.elvitec.receiver.PictureAppBroadcastReceiver;
import com.elvitec.server.TestBackend;
import com.seldeno.next.common.commonutils.LoveUtil;
import com.sina.weibo.sdk.web.WebActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import io.reactivex.Observable;
import lib.net.rx.transformer.HttpResultTransformer;

/**
 * The account screens against the replacement backend: log-in through the WeChat callback, the
 * VIP purchase, profile, settings, feedback, web links, push and the connectivity receiver.
 */
@RunWith(RobolectricTestRunner.class)
// The WeChat and Umeng push SDKs' classes carry no stack map frames; instrumenting them gives them frames.
@Config(instrumentedPackages = {"com.tencent.mm.opensdk", "com.umeng.message"})
public class AccountTest {
    // The test's application, set in setUp; used to build intents, read string resources and pop
    // the activities the app starts.
    private Application app;

    // Runs before each test. The backend must be up before any screen is built, because screens
    // send requests during setup.
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        app = ApplicationProvider.getApplicationContext();
        // As at the app's first request on this host: no native crypto library, plain requests.
        LoveUtil.initSo();
        // Clears the cached factory by reflection, so the next view model request builds a factory
        // bound to this test's application rather than an earlier one.
        TestViewModels.reset();
        // So are the mine page's cached pages.
        FragmentFactory.getMyFragments.clear();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void weChatLogInFromTheMinePage() throws Exception {
        // setup().visible() runs create, start and resume and attaches the window, so views get
        // real sizes for taps and screenshots.
        MatterActivity matter = Robolectric.buildActivity(MatterActivity.class, new Intent(app, MatterActivity.class)).setup().visible().get();
        // The test expects this view on the mine page to bring up the log-in dialog.
        tap(((ActivityMyBindingImpl) matter.myFragment.binding).mboundView2);
        // Another dialog may be the latest one at first; returning null keeps polling until a
        // LoginDialog is on top.
        Dialog dialog = awaitValue(() -> ShadowDialog.getLatestDialog() instanceof LoginDialog ? ShadowDialog.getLatestDialog() : null);
        tap(dialog.findViewById(R.id.ll_wechat));
        // The first WeChat tap comes before the agreement toggle, so the check stops it with a
        // toast. Tapping sex_girl next is what lets the second WeChat tap get past that check.
        assertEquals("请同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        tap(dialog.findViewById(R.id.sex_girl));
        screenshot(dialog.getWindow(), "account-login-agreed");
        // A bottom sheet as high as its content.
        assertTrue(dialog.getWindow().getDecorView().getHeight() < matter.getWindow().getDecorView().getHeight() / 2);
        tap(dialog.findViewById(R.id.ll_wechat));
        // WeChat is not installed on the host: the code's own message.
        assertEquals(app.getString(R.string.text_not_install_wx), ShadowToast.getTextOfLatestToast());
        // The dialog is dismissed even though WeChat is missing, so the log-in below starts from a
        // closed dialog.
        assertFalse(dialog.isShowing());

        // WeChat's answer reaches the entry screen; the backend logs the user in.
        UserInfoEntity user = logIn("account-login");
        assertTrue(Login.getInstance().getAccessToken().startsWith("at"));
        // logIn sets openId to "open-" plus the code, so "account-login" becomes
        // "open-account-login".
        assertEquals("open-account-login", Login.getInstance().getWXOpenId());
        // Cross-checks that the user the app cached matches the user the backend returns for the
        // same token.
        assertEquals(user.getNickname(), await(DataService.getInstance().queryUserInfo(1, Login.getInstance().getAccessToken())
                .compose(HttpResultTransformer.handleResult())).getNickname());
        assertEquals(0, user.getVipStatus());
        // The mine page's view model must see the log-in without being rebuilt.
        assertTrue(matter.myFragment.viewModel.isLogin.get());
    }

    @Test
    public void purchaseLeavesTheUserUnpaidAndTheVipStickerGated() {
        MatterActivity matter = Robolectric.buildActivity(MatterActivity.class, new Intent(app, MatterActivity.class)).setup().visible().get();
        // Kept as a Runnable so the very same sticker tap can be repeated after the failed
        // purchase.
        Runnable tapVipSticker = vipSticker(matter);
        tapVipSticker.run();
        // getNextStartedActivity removes the intent from the shadow's queue, so each call reads a
        // different start.
        Intent member = shadowOf(app).getNextStartedActivity();
        assertEquals(VipPackageActivity.class.getName(), member.getComponent().getClassName());

        MyVipFragment vip = Robolectric.buildActivity(VipPackageActivity.class, member).setup().visible().get().myFragment;
        // Waits for the package list; the order below uses the default package, which exists only
        // after loading.
        awaitValue(() -> vip.viewModel.adapter.get().getData().isEmpty() ? null : true);
        // The steps in the code's order: the agreement box, then the WeChat log-in.
        tap(vip.binding.openVip);
        // With the agreement box unticked, the open button only shows this toast.
        assertEquals("请先勾选同意会员协议哦~", ShadowToast.getTextOfLatestToast());
        tap(vip.binding.selectAgreementIv);
        tap(vip.binding.openVip);
        assertEquals(app.getString(R.string.text_not_install_wx), ShadowToast.getTextOfLatestToast());
        // The log-in then goes on to the default package's order.
        logIn("account-vip");
        // The view model creates the order only after the log-in finishes, so the test polls for
        // its order number.
        String orderNo = awaitValue(() -> vip.viewModel.mOrderEntity == null ? null : vip.viewModel.mOrderEntity.getOrderNo());

        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        // Sends a successful pay callback as WeChat would. The backend never marked this order
        // paid, so the app's status check ends in the error toast awaited below.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        // Read here so the checks below use the same token the app used.
        String token = Login.getInstance().getAccessToken();
        awaitValue(() -> "出现错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())) ? true : null);

        QueryOrderEntity order = await(DataService.getInstance().queryOrderStatus(1, token, orderNo).compose(HttpResultTransformer.handleResult()));
        // The backend still reports status 0 for the order and package type 3 for the default
        // package.
        assertEquals(0, order.getStatus());
        assertEquals(3, order.getPackageType());
        assertEquals(0, await(DataService.getInstance().queryUserInfo(1, token).compose(HttpResultTransformer.handleResult())).getVipStatus());
        assertFalse(Login.getInstance().isVip());
        // The open button keeps its first-purchase text, since no member refresh happened.
        assertEquals("立即开通", vip.viewModel.openVip.get());
        // Still not a member: the VIP sticker opens the member page again.
        tapVipSticker.run();
        assertEquals(VipPackageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anOrderTheBackendCallsPaidMakesTheUserAMember() throws Exception {
        logIn("account-member");
        VipPackageActivity page = Robolectric.buildActivity(VipPackageActivity.class,
                new Intent(app, VipPackageActivity.class).putExtra("comeFrom", "我的贴纸")).setup().visible().get();
        MyVipFragment vip = page.myFragment;
        awaitValue(() -> vip.viewModel.adapter.get().getData().isEmpty() ? null : true);
        tap(vip.binding.selectAgreementIv);
        screenshot(page, "account-vip-agreed");
        tap(vip.binding.openVip);
        // Same polling as in the unpaid test: the order number appears once the view model has
        // created the order.
        String orderNo = awaitValue(() -> vip.viewModel.mOrderEntity == null ? null : vip.viewModel.mOrderEntity.getOrderNo());

        // Marks the order paid on the backend before the pay callback, so the app's status query
        // finds it paid.
        TestBackend.payOrder(orderNo);
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        // The same successful pay callback as in the unpaid test; this time the backend reports
        // the order paid.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        // The order status, then the member refresh; a page opened from a gate closes.
        awaitValue(() -> page.isFinishing() ? true : null);
        assertEquals("已付费成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Login.getInstance().isVip());
        // After the member refresh the open button switches to its renewal text.
        assertEquals("立即续费", vip.viewModel.openVip.get());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void profileIsSavedOnTheBackend() throws Exception {
        logIn("account-profile");
        PersonActivity person = Robolectric.buildActivity(PersonActivity.class).setup().visible().get();
        ActivityPersonLayoutBindingImpl binding = (ActivityPersonLayoutBindingImpl) person.binding;

        // Typed into the nickname field. The backend should return the same text.
        binding.content.setText("Mei");
        // Choosing the boy option is expected to store sex 1 on the backend.
        tap(binding.sexBoy);
        // Lets the selection state settle before the screenshot.
        idleFor(50);
        screenshot(person, "account-profile-male");
        // Opens the birthday picker dialog.
        tap(binding.mboundView5);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker has no id the test uses, so it is found by walking the dialog's view tree
        // from its finish button.
        DatePicker date = find(picker.findViewById(R.id.tv_finish).getRootView(), DatePicker.class);
        // DatePicker months are zero-based. Month 4 is May, so the backend is expected to store
        // "1990-05-01".
        date.updateDate(1990, 4, 1);
        tap(picker.findViewById(R.id.tv_finish));
        // The save action. The activity then sends the profile and finishes, which is checked
        // below.
        tap(binding.mboundView7);

        // The cached user only changes once the save answer arrives, so the test polls for the new
        // nickname.
        UserInfoEntity saved = awaitValue(() -> "Mei".equals(Login.getInstance().getAppUserInfo().getNickname()) ? Login.getInstance().getAppUserInfo() : null);
        UserInfoEntity stored = await(DataService.getInstance().queryUserInfo(1, Login.getInstance().getAccessToken()).compose(HttpResultTransformer.handleResult()));
        assertEquals("Mei", stored.getNickname());
        assertEquals(1, stored.getSex());
        assertEquals("1990-05-01", stored.getBirthday());
        assertEquals(stored.getBirthday(), saved.getBirthday());
        assertTrue(person.isFinishing());
    }

    @Test
    public void settingsLogOutDeleteLegalPagesAndContact() throws Exception {
        logIn("account-settings");
        String token = Login.getInstance().getAccessToken();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().visible().get();
        ActivitySettingLayoutBindingImpl binding = (ActivitySettingLayoutBindingImpl) setting.binding;

        // The four legal pages; the pages drop a click that follows another one too closely.
        android.view.View[] rows = {binding.mboundView2, binding.mboundView3, binding.mboundView4, binding.mboundView6};
        // Matched by index to rows: the string each legal row should open.
        int[] urls = {R.string.clean_user_yinshi_url, R.string.clean_user_xieyi_url, R.string.clean_user_order_url, R.string.clean_user_person_url};
        for (int i = 0; i < rows.length; i++) {
            // Waits between taps so each row's click falls outside the pages' rule for dropping a
            // click that comes too soon after another.
            Thread.sleep(600);
            tap(rows[i]);
            Intent legal = shadowOf(app).getNextStartedActivity();
            assertEquals(CleanSimpleWebActivity.class.getName(), legal.getComponent().getClassName());
            // The row passes its URL in the "webView" extra.
            assertEquals(app.getString(urls[i]), legal.getStringExtra("webView"));
            CleanSimpleWebActivity page = Robolectric.buildActivity(CleanSimpleWebActivity.class, legal).setup().get();
            // The web activity must load exactly the URL it was given in that extra.
            assertEquals(legal.getStringExtra("webView"), shadowOf(page.webView).getLastLoadedUrl());
        }

        // Opens the contact dialog; the test waits for it to show and then reads its phone field.
        tap(binding.mboundView8);
        awaitValue(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() ? true : null);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.phone)).getText().toString().contains("400-000-0000"));

        // Log-out; it only takes effect after the dialog's confirm button is tapped.
        tap(binding.mboundView11);
        shadowOf(Looper.getMainLooper()).idle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_retouch));
        awaitValue(() -> Login.getInstance().isLogin() ? null : true);
        // After log-out the old token must be rejected by the backend. The 401 reaches the test as
        // the ApiException's code.
        assertEquals(401, awaitError(DataService.getInstance().queryUserInfo(1, token).compose(HttpResultTransformer.handleResult())).getCode());

        // Deleting the account: the user is gone, a new log-in with the same WeChat user starts afresh.
        UserInfoEntity before = logIn("account-delete");
        // A new settings screen, since the first one was built for the user who has just logged
        // out.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().visible().get();
        // Account deletion, again confirmed through the dialog's tv_retouch button.
        tap(((ActivitySettingLayoutBindingImpl) again.binding).mboundView5);
        shadowOf(Looper.getMainLooper()).idle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_retouch));
        awaitValue(() -> Login.getInstance().isLogin() ? null : true);
        // Logging in again with the same code yields a user with the same nickname as before the
        // deletion.
        assertEquals(before.getNickname(), logIn("account-delete").getNickname());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void feedbackIsStoredAndTheSecretWordOpensTheTestScreen() throws Exception {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().visible().get();
        ActivityFeedBackBindingImpl binding = (ActivityFeedBackBindingImpl) feedback.binding;

        // The user picks the type by its word; the backend keeps the type that word means (4: order appeal).
        tap(findByText(feedback, "订单申诉"));
        // Lets the new selection draw before its pixels are compared.
        idleFor(50);
        // The chosen word is drawn unlike the others.
        assertNotEquals(drawn(binding.orderView).getPixel(4, 10), drawn(binding.letterView).getPixel(4, 10));
        screenshot(feedback, "account-feedback-order");
        binding.content.setText("Stickers do not load");
        binding.emailEdit.setText("me@example.org");
        tap(findByText(feedback, "提交"));
        // The form clears its content field only after a successful send, so the empty field marks
        // the send as done.
        awaitValue(() -> binding.content.getText().length() == 0 ? true : null);
        // Page 1 with up to 10 entries. The test expects the feedback just sent to be first in the
        // list.
        PhoneListEntity list = await(DataService.getInstance().getPhoneList(1, 1, 10).compose(HttpResultTransformer.handleResult()));
        assertEquals("Stickers do not load", list.getFeedbackList().get(0).getContent());
        assertEquals(4, list.getFeedbackList().get(0).getMessageType());

        // With this exact word in the content field, the request button opens TestActivity instead
        // of sending feedback.
        binding.content.setText("唤醒测试界面");
        tap(binding.requestView);
        // Read from the activity's own shadow, because this start goes through the feedback
        // activity.
        Intent test = shadowOf(feedback).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), test.getComponent().getClassName());
        TestActivity screen = Robolectric.buildActivity(TestActivity.class, test).setup().visible().get();
        assertFalse(screen.viewModel.mContent.get().isEmpty());
        // The screen's fixed test tokens are ones the backend never issued: no user comes of them.
        tap(((ActivityTestBindingImpl) screen.binding).bt1);
        tap(((ActivityTestBindingImpl) screen.binding).bt2);
        // Each fixed token is checked separately against the backend. Both must fail with 401.
        assertEquals(401, awaitError(DataService.getInstance().getLocalUserInfo(1, TestViewModel.token_ONE).compose(HttpResultTransformer.handleResult())).getCode());
        assertEquals(401, awaitError(DataService.getInstance().getLocalUserInfo(1, TestViewModel.token_Two).compose(HttpResultTransformer.handleResult())).getCode());
        // No user is logged in before or after the buttons, so the screen must not have created
        // one.
        assertFalse(Login.getInstance().isLogin());
    }

    @Test
    public void theDiagnosticsScreenMakesNoMember() throws Exception {
        // Logged in first, so the test can show that this real user gains no membership through
        // the screen.
        logIn("account-diagnostics");
        String token = Login.getInstance().getAccessToken();
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().visible().get();
        ActivityFeedBackBindingImpl form = (ActivityFeedBackBindingImpl) feedback.binding;
        form.content.setText("唤醒测试界面");
        tap(form.requestView);
        TestActivity screen = Robolectric.buildActivity(TestActivity.class, shadowOf(feedback).getNextStartedActivity()).setup().visible().get();
        ActivityTestBindingImpl test = (ActivityTestBindingImpl) screen.binding;
        // bt3's handler (Login.setIsVip) would mark the user a member on the device alone: no user reaches it.
        assertThrows(AssertionError.class, () -> tap(test.bt3));
        tap(test.bt1);
        tap(test.bt2);
        assertEquals(401, awaitError(DataService.getInstance().getLocalUserInfo(1, TestViewModel.token_Two).compose(HttpResultTransformer.handleResult())).getCode());
        assertFalse(Login.getInstance().isVip());
        // The backend still reports VIP status 0 for this user after the diagnostics buttons.
        assertEquals(0, await(DataService.getInstance().queryUserInfo(1, token).compose(HttpResultTransformer.handleResult())).getVipStatus());

        // The VIP wallpaper, template and sticker still open the member page.
        shadowOf(app).clearNextStartedActivities();
        WallerDetailActivity wallpaper = Robolectric.buildActivity(WallerDetailActivity.class,
                new Intent(app, WallerDetailActivity.class).putExtra("WALLER_ID", 513).putExtra("WALLER_LABEL_ID", 41)).setup().visible().get();
        // The gate view only works once the wallpaper list has loaded.
        awaitValue(() -> wallpaper.viewModel.wallerAdapter.get().getData().isEmpty() ? null : true);
        tap(((ActivityWallerDetailBindingImpl) wallpaper.binding).mboundView7);
        assertEquals(VipPackageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Bundle entrance = new Bundle();
        // The template entrance is passed as a serialized entity under ENTRANCE_KEY; the setters
        // chain.
        entrance.putSerializable("ENTRANCE_KEY", new EntranceEntity().setLabelId(1).setTemplateId(135).setJumpEntrance(2).setTemplateName("t"));
        TemplateDetailActivity template = Robolectric.buildActivity(TemplateDetailActivity.class,
                new Intent(app, TemplateDetailActivity.class).putExtras(entrance)).setup().visible().get();
        // Waits until the page has loaded its templates and sits at position 0, so the tap below
        // acts on the template it opened.
        awaitValue(() -> template.viewModel.mPosition == 0 && !template.viewModel.templateAdapter.get().getData().isEmpty() ? true : null);
        // Discards anything queued while the template page loaded, so the next read is the gate's
        // start.
        shadowOf(app).clearNextStartedActivities();
        tap(((ActivityTemplateDetailBindingImpl) template.binding).mboundView3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VipPackageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A fresh mine page. Its VIP sticker must still lead to the member page.
        vipSticker(Robolectric.buildActivity(MatterActivity.class, new Intent(app, MatterActivity.class)).setup().visible().get()).run();
        assertEquals(VipPackageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pushLinksOpenTheWebPageOrTheNamedScreen() throws Exception {
        // Built without setup: onMessage is called directly, as the push SDK would call it.
        PushReceiveActivity push = Robolectric.buildActivity(PushReceiveActivity.class).get();
        // An http URL goes to the web page, and its labelId is passed on as the
        // UMENG_PUSH_LABEL_ID extra.
        push.onMessage(new Intent().putExtra("body", pushBody("http://picture.service.example/agreement/privacy.html", 7, 9)));
        shadowOf(Looper.getMainLooper()).idle();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(CleanSimpleWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://picture.service.example/agreement/privacy.html", web.getStringExtra("webView"));
        assertEquals(7, web.getIntExtra("UMENG_PUSH_LABEL_ID", 0));

        // A class name instead of a URL starts that screen.
        push.onMessage(new Intent().putExtra("body", pushBody(FeedBackActivity.class.getName(), 7, 9)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FeedBackActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A name that is no screen of the app opens nothing.
        push.onMessage(new Intent().putExtra("body", pushBody("com.elvitec.picture.NoSuchScreen", 7, 9)));
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing was queued, so the read returns null.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void connectivityBroadcastReachesTheReceiver() {
        // The system connectivity broadcast, with the no-connectivity flag set.
        Intent lost = new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true);
        app.sendBroadcast(lost);
        shadowOf(Looper.getMainLooper()).idle();
        // The app's receiver registered for this action. The test reads back the intent it last
        // received.
        PictureAppBroadcastReceiver receiver = (PictureAppBroadcastReceiver) shadowOf(app).getReceiversForIntent(lost).get(0);
        assertEquals(lost, receiver.lastIntent);
    }

    // Builds the push payload JSON that the push screen reads. Values are pasted in without
    // escaping, so a URL holding a quote or backslash would break the JSON. labelId and templateId
    // go in as JSON strings.
    static String pushBody(String url, int labelId, int templateId) {
        return "{\"msg_id\":\"m1\",\"display_type\":\"notification\",\"body\":{\"after_open\":\"go_activity\","
                + "\"activity\":\"com.elvitec.push.PushReceiveActivity\",\"title\":\"t\",\"text\":\"x\",\"ticker\":\"t\"},"
                + "\"extra\":{\"url\":\"" + url + "\",\"labelId\":\"" + labelId + "\",\"templateId\":\"" + templateId + "\"}}";
    }

    /** Taps the backend's VIP-only sticker 125 on the mine page's sticker list (returned as a tap to repeat). */
    private static Runnable vipSticker(MatterActivity matter) {
        // The pager has no adapter until the mine page's data binding runs, and switching pages
        // needs one.
        awaitValue(() -> matter.myFragment.binding.viewPagerMy.getAdapter());
        // Page 2 of the mine pager is the sticker list.
        matter.myFragment.binding.viewPagerMy.setCurrentItem(2);
        // The pager fills FragmentFactory's cache as it creates pages, so slot 2 appears after the
        // switch.
        MyStickerListFragment stickers = (MyStickerListFragment) awaitValue(() -> FragmentFactory.getMyFragments.get(2));
        List<CommonEntity> shown = awaitValue(() -> stickers.viewModel.adapter.get().getData().isEmpty() ? null : stickers.viewModel.adapter.get().getData());
        // The backend's sticker 125 is VIP-only (unlockType 3).
        int at = 0;
        // Scans the shown items for the SourceEntity with id 125, skipping items of any other
        // type. If the sticker is missing, the scan runs past the end and get throws.
        while (!(shown.get(at) instanceof SourceEntity) || ((SourceEntity) shown.get(at)).getId() != 125) {
            at++;
        }
        assertEquals(3, ((SourceEntity) shown.get(at)).getUnlockType());
        // Copied into a final local so the lambda can use it.
        final int vipAt = at;
        // The sticker's cell in the mine page's grid, scrolled into view.
        return () -> {
            // The host draws no frames, so the pager's scroll animation is finished as a frame would.
            matter.myFragment.binding.viewPagerMy.computeScroll();
            // Looked up at tap time, so each run taps the grid the fragment shows at that moment.
            RecyclerView grid = find(stickers.getView(), RecyclerView.class);
            tap(item(grid, vipAt).findViewById(R.id.iv_sticker));
        };
    }

    // Renders the view at its current size into an ARGB bitmap. The view must be laid out, since
    // Bitmap.createBitmap rejects a width or height of zero.
    private static Bitmap drawn(android.view.View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    // Depth-first search in child order. The view itself is checked first, the first match wins,
    // and null means none was found.
    private static <T> T find(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Logs in as WeChat hands the app its answer, and waits for the user the backend keeps. */
    static UserInfoEntity logIn(String code) {
        // setup() is needed so the activity exists before onResp is handed the response.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        // Mirrors the code into the open id, so each code maps to its own WeChat user on the
        // backend.
        resp.openId = "open-" + code;
        entry.onResp(resp);
        // Logged in means the backend answered, so the cached user is the one it keeps.
        return awaitValue(() -> Login.getInstance().isLogin() ? Login.getInstance().getAppUserInfo() : null);
    }

    // Subscribes at once, then idles the main looper until a value or an error arrives, because
    // results may be delivered there.
    static <T> T await(Observable<T> observable) {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        observable.subscribe(value::set, error::set);
        awaitValue(() -> value.get() != null || error.get() != null ? Boolean.TRUE : null);
        // An error fails the test with the cause kept, rather than returning null.
        if (error.get() != null) throw new AssertionError(error.get());
        return value.get();
    }

    // Values are ignored. The error is cast to ApiException, so any other failure type throws
    // ClassCastException. A stream that ends without an error fails with a timeout.
    static ApiException awaitError(Observable<?> observable) {
        AtomicReference<Throwable> error = new AtomicReference<>();
        observable.subscribe(v -> { }, error::set);
        return (ApiException) awaitValue(error::get);
    }

    // Polls the supplier for up to 15000 ms. Each round idles the main looper and then sleeps 10
    // ms so background threads can progress. A supplier that is non-null on its first call returns
    // at once, with no idling.
    static <T> T awaitValue(Supplier<T> value) {
        long end = System.currentTimeMillis() + 15000;
        while (value.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Read once more after the loop, so a value that arrives right at the deadline still
        // counts.
        T result = value.get();
        assertNotNull("no answer in time", result);
        return result;
    }

    @Test
    public void weiboWebAuthLogsTheUserIn() {
        MatterActivity matter = Robolectric.buildActivity(MatterActivity.class, new Intent(app, MatterActivity.class)).setup().visible().get();
        // The binding exists only after the fragment's view is made, so the test polls for it.
        ActivityMyBindingImpl mine = (ActivityMyBindingImpl) awaitValue(() -> matter.myFragment.binding);
        tap(mine.mboundView2);
        Dialog login = awaitValue(() -> ShadowDialog.getLatestDialog());
        // Ticks the agreement toggle first, so the Weibo tap is not stopped by the agreement
        // check.
        tap(login.findViewById(R.id.sex_girl));
        tap(login.findViewById(R.id.ll_weibo));

        // No Weibo app here: the SDK opens its own authorization page, which Weibo redirects with the token.
        Intent auth = awaitValue(() -> shadowOf(app).peekNextStartedActivity());
        assertEquals(WebActivity.class.getName(), auth.getComponent().getClassName());
        WebActivity page = Robolectric.buildActivity(WebActivity.class, auth).setup().get();
        // The page builds its layout in code: its first content child is scanned for the WebView,
        // and the last WebView found is used.
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        WebView web = null;
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof WebView) web = (WebView) root.getChildAt(i);
        }
        // The authorize URL the SDK's page loaded; the test checks its host and client id.
        String authorize = shadowOf(web).getLastLoadedUrl();
        assertTrue(authorize.startsWith("https://open.weibo.cn/oauth2/authorize?") && authorize.contains("client_id=YOUR_WEIBO_APP_KEY"));
        // Feeding the page's client a finished load of the redirect URL, with its token, uid and
        // expiry, is how the SDK learns the result. The page then finishes.
        shadowOf(web).getWebViewClient().onPageFinished(web,
                "http://open.weibo.com/apps/YOUR_WEIBO_APP_KEY/privilege/oauth?access_token=wb-token&uid=5201314&expires_in=3600");
        assertTrue(page.isFinishing());

        UserInfoEntity user = awaitValue(() -> Login.getInstance().isLogin() ? Login.getInstance().getAppUserInfo() : null);
        // The backend builds the nickname from the Weibo uid 5201314.
        assertEquals("微博用户5201314", user.getNickname());
        // Sex 2 follows from the girl option ticked in the dialog.
        assertEquals(2, user.getSex());
        assertEquals(Login.LOGIN_TYPE_WEIBO, Login.getInstance().getLoginType());
        assertEquals(user.getNickname(), await(DataService.getInstance().queryUserInfo(1, Login.getInstance().getAccessToken())
                .compose(HttpResultTransformer.handleResult())).getNickname());
    }
}

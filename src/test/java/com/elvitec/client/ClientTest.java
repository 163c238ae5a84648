/*
 * Each test drives the client calls the app makes and blocks the test thread through the await
 * helpers below. Those helpers keep running the Robolectric main looper until an answer arrives or
 * 15 seconds pass. Success values are asserted directly, and refusals are checked through the code
 * of the ApiException that awaitError returns.
 */
package com.elvitec.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.angogo.network.exception.ApiException;
import com.angogo.network.response.BaseResponse;
import com.elvitec.baiduai.BaiduApi;
import com.elvitec.baiduai.PersonPartitionEntity;
import com.elvitec.login.Login;
import com.elvitec.picture.entity.CartoonEntity;
import com.elvitec.picture.entity.CommonSwitchInfo;
import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.LoginInfo;
import com.elvitec.picture.entity.PhoneListEntity;
import com.elvitec.picture.entity.UserInfoEntity;
import com.elvitec.picture.home.mypage.myvip.OrderVipPackageEntity;
import com.elvitec.picture.home.mypage.myvip.QueryOrderEntity;
import com.elvitec.picture.home.mypage.myvip.VipMemberPackageEntity;
import com.elvitec.server.TestBackend;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.seldeno.next.common.commonutils.PrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import app.http.EncryptInterceptor;
import app.unionid.UnionIdCallback;
import app.unionid.UnionIdHttp;
import app.unionid.UnionIdSdk;
import io.reactivex.Observable;
import lib.net.rx.transformer.HttpResultTransformer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The calls the app's jobs rest on, through DataService, UnionIdHttp and BaiduApi as the app makes them,
 * answered by the replacement backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientTest {

    /**
     * Runs before every test.
     */
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    @Test
    public void switchesAskedByNameAreStored() {
        CommonSwitchInfo info = await(DataService.getInstance().getCommonSwitch(2));
        // Stores the fetched switches in PrefsUtil; each key below is read with a default opposite
        // to the expected value, so a key that was never stored fails the check.
        DataService.doNormalMarketSwitchByOnce(info.getApkList());

        assertEquals(35, info.getApkList().size());
        assertTrue(PrefsUtil.getInstance().getBoolean("firstpage_cam_switch", false));
        assertFalse(PrefsUtil.getInstance().getBoolean("empowerpage_switch", true));
    }

    @Test
    public void labelsAndTheirTemplatesComeFilteredAndPaged() {
        List<LabelEntity> filterLabels = await(DataService.getInstance().labelList(1, 2, null, false)
                .compose(HttpResultTransformer.handleResult()));
        // The second filter label's id chooses whose templates are asked for next.
        int labelId = filterLabels.get(1).getId();

        List<LabelSourceEntity> page2 = await(DataService.getInstance().labelSourceList(1, labelId, 2, 3, false, 1, false)
                .compose(HttpResultTransformer.handleResult()));

        assertEquals(2, filterLabels.size());
        assertEquals(1, page2.size());
        assertEquals(labelId, page2.get(0).getLabelId());
        // Home labels: the cut-out label comes only when cut-outs are asked for.
        assertEquals(2, await(DataService.getInstance().labelList(1, 1, null, false).compose(HttpResultTransformer.handleResult())).size());
        assertEquals(3, await(DataService.getInstance().labelList(1, 1, null, true).compose(HttpResultTransformer.handleResult())).size());
    }

    @Test
    public void templateDetailStartsAtTheChosenTemplate() {
        // The first template must be the chosen one, 108, and all five results must belong to
        // label 2.
        List<LabelSourceEntity> detail = await(DataService.getInstance().templateDetail(1, null, "", 2, 108, 1, 10)
                .compose(HttpResultTransformer.handleResult()));

        assertEquals(108, detail.get(0).getId());
        assertEquals(5, detail.size());
        for (LabelSourceEntity entity : detail) {
            assertEquals(2, entity.getLabelId());
        }
    }

    @Test
    public void weChatLogInGivesTheUserOfThatCode() throws Exception {
        // This call returns nothing to wait on, so awaitValue polls getAppUserInfo until a user
        // appears.
        Login.getInstance().getWeixinLocalUserInfo("code-from-wechat", "open-1");
        UserInfoEntity user = awaitValue(() -> Login.getInstance().getAppUserInfo());

        // The expected nickname is the prefix plus the first 6 hex digits of the SHA-1 of the
        // code, so the same code always yields the same name.
        assertEquals("微信用户" + sha1("code-from-wechat").substring(0, 6), user.getNickname());
        assertEquals(0, user.getVipStatus());
        assertTrue(Login.getInstance().isLogin());
        // A token the server never issued is refused.
        ApiException refused = awaitError(DataService.getInstance().getLocalUserInfo(1, "forged-token")
                .compose(HttpResultTransformer.handleResult()));
        assertEquals(401, refused.getCode());
    }

    @Test
    public void favouritesAreKeptPerUser() {
        // logIn returns the access token that identifies this user in the calls below.
        String token = logIn("favourite-code");

        await(DataService.getInstance().collect(1, token, 112, 2).compose(HttpResultTransformer.handleResult()));
        await(DataService.getInstance().collect(1, token, 103, 1).compose(HttpResultTransformer.handleResult()));
        // Collecting 112 and 103 and then cancelling 103 should leave only 112.
        await(DataService.getInstance().CancelCollect(1, token, 103, 1).compose(HttpResultTransformer.handleResult()));
        List<LabelSourceEntity> favourites = await(DataService.getInstance().getCollectList(1, token)
                .compose(HttpResultTransformer.handleResult()));

        assertEquals(1, favourites.size());
        assertEquals(112, favourites.get(0).getId());
        assertEquals(1, favourites.get(0).getFavorite());
        // A different login code gives a different user, whose list is empty.
        assertTrue(await(DataService.getInstance().getCollectList(1, logIn("other-code"))
                .compose(HttpResultTransformer.handleResult())).isEmpty());
    }

    @Test
    public void feedbackIsReadBack() {
        // The answer is not passed through handleResult; only its arrival is awaited.
        await(DataService.getInstance().requestAdvise(1, 2, "The sticker tab is empty", "me@example.org"));

        PhoneListEntity list = await(DataService.getInstance().getPhoneList(1, 1, 10)
                .compose(HttpResultTransformer.handleResult()));

        assertEquals("The sticker tab is empty", list.getFeedbackList().get(0).getContent());
        assertEquals(2, list.getFeedbackList().get(0).getMessageType());
    }

    @Test
    public void membershipStaysUnpaidUntilTheOrderIsPaid() throws Exception {
        String token = logIn("member-code");
        VipMemberPackageEntity packages = await(DataService.getInstance().getVipMemberPackageInfo(1, token)
                .compose(HttpResultTransformer.handleResult()));
        // Index 2 picks the third package, and its type and id make up the order.
        VipMemberPackageEntity.MemberPackagesEntity chosen = packages.getMemberPackages().get(2);
        OrderVipPackageEntity order = await(DataService.getInstance()
                .orderVipMemberPackageInfo(1, token, "", "", chosen.getPackageType(), chosen.getId())
                .compose(HttpResultTransformer.handleResult()));

        QueryOrderEntity status = await(DataService.getInstance().queryOrderStatus(1, token, order.getOrderNo())
                .compose(HttpResultTransformer.handleResult()));
        // Before payment, both the order status and the user's VIP status are 0.
        assertEquals(0, status.getStatus());
        assertEquals(0, await(DataService.getInstance().queryUserInfo(1, token).compose(HttpResultTransformer.handleResult())).getVipStatus());

        // The order is marked paid on the backend side, and the same queries then give 1 for both.
        TestBackend.payOrder(order.getOrderNo());
        assertEquals(1, await(DataService.getInstance().queryOrderStatus(1, token, order.getOrderNo())
                .compose(HttpResultTransformer.handleResult())).getStatus());
        assertEquals(1, await(DataService.getInstance().queryUserInfo(1, token).compose(HttpResultTransformer.handleResult())).getVipStatus());
    }

    @Test
    public void unionIdIsMadeOncePerDevice() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // A fixed ANDROID_ID makes both requests come from the same device.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60708");
        String first = requestUnionId(context);
        // Drops what the SDK kept in its preferences file, so the match checked below does not
        // rest on an id stored from the first request.
        context.getSharedPreferences("union_id_sdk", 0).edit().clear().commit();
        String again = requestUnionId(context);

        // The id itself is the failure message, so an "error: ..." answer shows up in the report.
        assertTrue(first, first.startsWith("U"));
        assertEquals(first, again);
        assertEquals(first, HeadParams.getUnionId());
    }

    @Test
    public void interestsReportedAreTheDevicesLabels() throws Exception {
        // A different device id from the other union id test.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0f1e2d3c4b5a6978");
        requestUnionId(RuntimeEnvironment.getApplication());
        await(DataService.getInstance().reportUserInterest(1, new String[]{"人像", "风景"})
                .compose(HttpResultTransformer.handleResult()));

        // execute() runs the call synchronously, so no await is needed here.
        com.elvitec.report.umeng.CleanUmengTagBean labels = DataService.getInstance().getUserLabel(12).execute().body();

        assertEquals(2, labels.getData().size());
        assertEquals("人像", labels.getData().get(0).getLabelText());
        assertEquals("风景", labels.getData().get(1).getLabelText());
    }

    @Test
    public void cartoonIsComputedFromTheUpload() throws Exception {
        BufferedImage picture = new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 40; y++) {
            for (int x = 0; x < 60; x++) {
                // Columns 0 to 29 get the first colour, and columns 30 to 59 the second.
                picture.setRGB(x, y, x < 30 ? 0xc83c1e : 0x141e78);
            }
        }
        File file = File.createTempFile("upload", ".png");
        ImageIO.write(picture, "png", file);

        CartoonEntity cartoon = await(DataService.getInstance().jpcartoon(1, file, "jpcartoon", null)
                .compose(HttpResultTransformer.handleResult()));
        BufferedImage result = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(cartoon.getImage())));

        assertEquals(60, result.getWidth());
        // Each expected channel is the nearest of 0, 85, 170 and 255 to the source channel: red
        // 0xc8 = 200 becomes 170 = 0xaa, green 0x3c = 60 becomes 85 = 0x55, blue 0x1e = 30 becomes
        // 0, and the right half's blue 0x78 = 120 becomes 85 = 0x55.
        assertEquals(0xaa5500, result.getRGB(10, 20) & 0xffffff);
        assertEquals(0x000055, result.getRGB(50, 20) & 0xffffff);
        // Column 30 is where the two halves meet, and a dark value is expected there instead of
        // either half's colour.
        assertEquals(0x101010, result.getRGB(30, 20) & 0xffffff);
        // A redo sends only the URL of the kept upload, with another style: 7 levels instead of 4.
        assertEquals(file.length(), new java.net.URL(cartoon.getOriginalUrl()).openConnection().getContentLengthLong());
        CartoonEntity redo = await(DataService.getInstance().jpcartoon(1, null, "hkcartoon", cartoon.getOriginalUrl())
                .compose(HttpResultTransformer.handleResult()));
        BufferedImage again = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(redo.getImage())));
        // The levels now lie 42 apart: 200 becomes 210 = 0xd2, 60 and 30 become 42 = 0x2a, 120
        // becomes 126 = 0x7e, and 20 becomes 0.
        assertEquals(0xd22a2a, again.getRGB(10, 20) & 0xffffff);
        assertEquals(0x002a7e, again.getRGB(50, 20) & 0xffffff);
        // Something that is no picture is refused with the code the app maps to a message.
        File text = File.createTempFile("upload", ".png");
        java.nio.file.Files.write(text.toPath(), "not a picture".getBytes());
        assertEquals(60101, awaitError(DataService.getInstance().jpcartoon(1, text, "jpcartoon", null)
                .compose(HttpResultTransformer.handleResult())).getCode());
    }

    @Test
    public void personMaskIsWhatDiffersFromTheBorder() throws Exception {
        BufferedImage picture = new BufferedImage(50, 50, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 50; y++) {
            for (int x = 0; x < 50; x++) {
                // A brown block over x 10..29 and y 15..44 on a light grey ground.
                picture.setRGB(x, y, x >= 10 && x < 30 && y >= 15 && y < 45 ? 0x8b4513 : 0xf0f0f0);
            }
        }
        File file = File.createTempFile("person", ".png");
        ImageIO.write(picture, "png", file);

        PersonPartitionEntity answer = new Gson().fromJson(BaiduApi.person_partition(file.getAbsolutePath()), PersonPartitionEntity.class);
        BufferedImage foreground = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(answer.getForeground())));

        assertEquals(1, answer.getPerson_num());
        PersonPartitionEntity.PersonInfo person = answer.getPerson_info()[0];
        // The expected box is exactly that block: left 10, top 15, width 30 - 10 = 20, height 45 -
        // 15 = 30.
        assertEquals(10, (int) person.getLeft());
        assertEquals(15, (int) person.getTop());
        assertEquals(20, (int) person.getWidth());
        assertEquals(30, (int) person.getHeight());
        // Inside the block the foreground keeps the source pixel at full alpha, and at (5, 5),
        // outside it, the alpha is 0.
        assertEquals(0xff8b4513, foreground.getRGB(20, 20));
        assertEquals(0, foreground.getRGB(5, 5) >>> 24);
    }

    @Test
    public void aPlainCallThatTimesOutIsSentOnce() throws Exception {
        // Encryption is off, as on a device without the native library.
        PrefsUtil.getInstance().putBoolean("CRYP_SWITCH", true);
        AtomicInteger asked = new AtomicInteger();
        // Port 0 lets the system pick a free port, which is read back when the URL is built.
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        slow.setExecutor(Executors.newCachedThreadPool());
        slow.createContext("/", exchange -> {
            asked.incrementAndGet();
            try {
                // Sleeps past the client's 200 ms read timeout and then closes without a reply.
                Thread.sleep(1000);
            } catch (InterruptedException ignored) {
            }
            exchange.close();
        });
        slow.start();
        // The interceptor under test sits in the chain, so any resend after the timeout would show
        // up as a second hit on the counter.
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(200, TimeUnit.MILLISECONDS)
                .addInterceptor(new EncryptInterceptor()).build();
        Request feedback = new Request.Builder().url("http://127.0.0.1:" + slow.getAddress().getPort() + "/feedback")
                .post(new FormBody.Builder().add("content", "The sticker tab is empty").build()).build();
        try {
            client.newCall(feedback).execute();
            fail("no answer came in time, yet the call succeeded");
        } catch (IOException expected) {
        } finally {
            slow.stop(0);
        }

        // One hit means the request reached the server once, with no resend after the timeout.
        assertEquals(1, asked.get());
    }

    /**
     * The union id the server gives this device, asked for as the app does at start.
     */
    private static String requestUnionId(android.content.Context context) {
        AtomicReference<String> answer = new AtomicReference<>();
        UnionIdSdk.init(context, new UnionIdCallback() {
            @Override
            public void returnUnid(String unionId, String firstLinkTime, String appDeviceId) {
                answer.set(unionId);
            }

            @Override
            public void returnError(String error) {
                // Errors also become a non-null string, so the wait ends on them and the caller's
                // startsWith check then fails with the error text.
                answer.set("error: " + error);
            }
        });

        // The request only starts here, and the callback fires later, so the answer is polled.
        UnionIdHttp.requestUnionID();
        return awaitValue(answer::get);
    }

    private static String logIn(String code) {
        // Only the code varies between logins, and the returned token stands for that user in
        // later calls.
        BaseResponse<LoginInfo> login = await(DataService.getInstance().loginUser(1, 1, "", code));
        return login.getData().getAccessToken();
    }

    private static String sha1(String text) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes("UTF-8"))) {
            // Two lowercase hex digits per byte, which makes 40 characters for SHA-1.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /**
     * The first value of the observable; results delivered on the main thread are let through.
     */
    private static <T> T await(Observable<T> observable) {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        observable.subscribe(value::set, error::set);
        // Maps "something arrived" to TRUE and "nothing yet" to null, because awaitValue waits for
        // a non-null value; an observable that completes without a value makes this wait the full
        // 15 seconds and fail.
        awaitValue(() -> value.get() != null || error.get() != null ? Boolean.TRUE : null);
        // An error becomes an AssertionError carrying the cause, which fails the test.
        if (error.get() != null) throw new AssertionError(error.get());
        return value.get();
    }

    private static ApiException awaitError(Observable<?> observable) {
        AtomicReference<Throwable> error = new AtomicReference<>();
        observable.subscribe(v -> { }, error::set);
        // The cast expects an ApiException, and any other error ends in a ClassCastException.
        return (ApiException) awaitValue(error::get);
    }

    private static <T> T awaitValue(java.util.function.Supplier<T> value) {
        // A deadline of 15 seconds on the wall clock.
        long end = System.currentTimeMillis() + 15000;
        while (value.get() == null && System.currentTimeMillis() < end) {
            // Runs the tasks posted to the Robolectric main looper, where results handed to the
            // main thread are delivered; without this they would never run while the test thread
            // waits.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        T result = value.get();
        // A value that is still null after the deadline fails the test with this message.
        assertNotNull("no answer in time", result);
        return result;
    }
}

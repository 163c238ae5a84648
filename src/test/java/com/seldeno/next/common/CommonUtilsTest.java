/*
 * Tests the common utilities under Robolectric with CommonApplication as the app: unzipping into a
 * folder, a once-a-day limit kept in preferences, a list cache round trip with an element type,
 * and RxManager subscriptions that end on clear. Each test builds its own input, files come from a
 * temporary folder, and the looper is idled by hand wherever delivery is posted.
 */
package com.seldeno.next.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.seldeno.next.common.baseapp.CommonApplication;
import com.seldeno.next.common.commonutils.DataCacheUtils;
import com.seldeno.next.common.commonutils.DateUtil;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ZipUtils;
import com.seldeno.next.common.rxbus.RxBus;
import com.seldeno.next.common.rxbus.RxManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Rules of the common utilities that downloads, caches and ad limits rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class CommonUtilsTest {

    /**
     * Gives each test a fresh folder, deleted after it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void unZipFolderWritesEveryEntryUnderTheTargetFolder() throws Exception {
        // Three entries: a file at the root, a directory entry, and a file inside that directory.
        File zip = tmp.newFile("template.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("location.json"));
            out.write("{\"id\":7}".getBytes(StandardCharsets.UTF_8));
            // A name ending in "/" marks a directory entry with no data; the next entry is the
            // file inside it.
            out.putNextEntry(new ZipEntry("img/"));
            out.putNextEntry(new ZipEntry("img/a.png"));
            out.write(new byte[]{1, 2, 3});
        }
        // Neither out nor template exists yet, so UnZipFolder must create the nested folders
        // itself.
        File target = new File(tmp.getRoot(), "out/template");

        String folder = ZipUtils.UnZipFolder(zip.getAbsolutePath(), target.getAbsolutePath());

        // The return value is the target folder's absolute path.
        assertEquals(target.getAbsolutePath(), folder);
        assertEquals("{\"id\":7}", new String(Files.readAllBytes(new File(target, "location.json").toPath()), StandardCharsets.UTF_8));
        // The three bytes written for img/a.png must arrive intact under the directory entry's
        // path.
        assertEquals(3, new File(target, "img/a.png").length());
    }

    @Test
    public void dayLimitOpensOncePerDay() {
        // never seen: open, and remembered
        assertTrue(DateUtil.getShowTimeLimitDayOverZero("ad_code", 1));
        // A second call on the same day with the same code is refused.
        assertFalse(DateUtil.getShowTimeLimitDayOverZero("ad_code", 1));
        // last seen yesterday: open again
        PrefsUtil.getInstance().putLong("ad_code_day_over_zero", System.currentTimeMillis() - 24 * 60 * 60 * 1000L);
        assertTrue(DateUtil.getShowTimeLimitDayOverZero("ad_code", 1));
    }

    @Test
    public void listCacheKeepsElementTypeAndIsEmptyWhenMissing() {
        // Item is a custom type, so reading back fields name and count shows the cache kept the
        // element type.
        List<Item> list = new ArrayList<>(Arrays.asList(new Item("a", 1), new Item("b", 2)));
        DataCacheUtils.saveListCache(CommonApplication.getAppContext(), list, "ITEMS");

        List<Item> read = DataCacheUtils.loadListCache(CommonApplication.getAppContext(), "ITEMS");

        assertEquals(2, read.size());
        assertEquals("b", read.get(1).name);
        assertEquals(2, read.get(1).count);
        // A key that was never saved reads as an empty list.
        assertTrue(DataCacheUtils.loadListCache(CommonApplication.getAppContext(), "NOTHING").isEmpty());
    }

    @Test
    public void rxManagerReceivesPostsUntilCleared() {
        List<String> got = new ArrayList<>();
        RxManager manager = new RxManager();
        // Subscribes to one event name only; the lambda adds each String it receives.
        manager.<String>on("ad_success_notice", got::add);

        RxBus.getInstance().post("ad_success_notice", "first");
        // A post under another name must not reach this subscriber.
        RxBus.getInstance().post("other_event", "ignored");
        // Delivery is posted to the main looper, so it must be idled before clear for "first" to
        // arrive.
        shadowOf(Looper.getMainLooper()).idle();
        // After clear, the post that follows, and its idle, must deliver nothing.
        manager.clear();
        RxBus.getInstance().post("ad_success_notice", "after clear");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("first"), got);
    }

    /**
     * Plain fields and no default constructor.
     */
    static class Item {
        String name;
        int count;

        Item(String name, int count) {
            this.name = name;
            this.count = count;
        }
    }
}

package com.elvitec.picture.gallery;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.elvitec.picture.entity.GalleryInfoEntity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's media store for the tests: pictures are real JPEG files, their rows are inserted
 * through the ContentResolver like a camera app would, and the store fills in the bucket (album)
 * columns from the file's folder the way the system does.
 */
public class TestMediaStore extends ContentProvider {

    /**
     * In-memory database created in onCreate, so each install() starts with no rows and nothing
     * carries over between tests.
     */
    public SQLiteDatabase db;
    /**
     * Counts every query, including those for non-image URIs and those later held by pages; tests
     * compare it before and after a wait to tell whether the app keeps asking.
     */
    public volatile int queries;
    /**
     * When set, each page query of a picker (the album scan's has no selection) takes a permit, and
     * waits for one through interrupts, as a slow provider's query runs on after its caller lets go.
     */
    public volatile Semaphore pages;

    public static TestMediaStore install() {
        return Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                + " _size INTEGER, width INTEGER, height INTEGER, mime_type TEXT, bucket_id TEXT,"
                + " bucket_display_name TEXT, date_modified INTEGER)");
        return true;
    }

    private static boolean isImages(Uri uri) {
        return uri.getPathSegments().contains("images");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        queries++;
        // Only queries with a selection are held. acquireUninterruptibly means interrupting or
        // disposing the caller does not end the wait; the query returns only after the test
        // releases a permit.
        if (pages != null && selection != null) {
            pages.acquireUninterruptibly();
        }
        // "WHERE 0" is never true: any other URI gets an empty cursor that still has the images
        // columns.
        if (!isImages(uri)) {
            return db.rawQuery("SELECT * FROM images WHERE 0", null);
        }
        // Selection and sort order go to SQLite as written, so they must name this table's
        // columns.
        return db.query("images", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // DATA is required: new File(null) throws, so an insert without a path fails.
        File file = new File(values.getAsString(MediaStore.MediaColumns.DATA));
        File dir = file.getParentFile();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        // Lower-cased folder path hashed to a string: every picture in one folder shares a bucket,
        // whatever the path's case.
        values.put(MediaStore.MediaColumns.BUCKET_ID, String.valueOf(dir.getAbsolutePath().toLowerCase().hashCode()));
        values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, dir.getName());
        // A caller's DATE_MODIFIED is kept; otherwise the file time in seconds is used, e.g. 12
        // 345 ms gives 12.
        if (!values.containsKey(MediaStore.MediaColumns.DATE_MODIFIED)) {
            values.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
        }
        // SQLiteDatabase.insert returns -1 on failure, so the returned URI then ends in -1.
        return ContentUris.withAppendedId(uri, db.insert("images", null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete("images", selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("images", values, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    /**
     * Writes a solid-colour JPEG of the given size into folder and adds it to the media store,
     * modified `age` seconds ago (so the newest comes first).
     */
    public static File addPhoto(Context context, File folder, String name, int width, int height, int color, long age)
            throws Exception {
        folder.mkdirs();
        File file = new File(folder, name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // Whole seconds. The row gets this value directly, so its order does not depend on
        // setLastModified, whose result is ignored.
        long modified = System.currentTimeMillis() / 1000 - age;
        file.setLastModified(modified * 1000);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.WIDTH, width);
        values.put(MediaStore.MediaColumns.HEIGHT, height);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, modified);
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file;
    }

    /**
     * Runs the main looper (and lets the background loaders and Rx io threads work) until the
     * condition holds, for at most 10 s.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            // idleFor advances the paused main looper's clock and runs what falls due; the real
            // sleep gives background threads time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * With pages given one permit before the picker started: once the picker lists its first page
     * of 50 and its second page's query is held, another screen covers the picker, which shows
     * again while that query still runs; then the held queries return, and this waits until the
     * oldest picture is listed.
     */
    public void showAgainWhileTheSecondPageIsHeld(ActivityController<?> controller, List<GalleryInfoEntity> grid, File oldest) {
        // With one permit, the first paged query took it, so a queued thread is the second page's
        // query being held.
        waitFor(() -> grid.size() == 50 && pages.hasQueuedThreads());
        controller.pause().stop().restart().start().resume().visible();
        // More permits than the remaining page queries of 120 pictures need. Once they are spent,
        // later paged queries block again.
        pages.release(100);
        String last = oldest.getAbsolutePath();
        waitFor(() -> grid.stream().anyMatch(cell -> cell.getImgPath().equals(last)));
    }

    public static boolean isColor(int pixel, int color) {
        // Each channel may differ by up to 23, for JPEG error; e.g. a red of 255 passes from 232
        // up.
        return Math.abs(Color.red(pixel) - Color.red(color)) < 24
                && Math.abs(Color.green(pixel) - Color.green(color)) < 24
                && Math.abs(Color.blue(pixel) - Color.blue(color)) < 24;
    }

    /** The screen's view model or binding (fields of the base activity). */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object activity, String name) {
        try {
            // Declared on BaseActivity only: a field declared on a subclass is not found and fails
            // the test. A wrong T fails at the caller's assignment.
            java.lang.reflect.Field field = com.angogo.framework.BaseActivity.class.getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

/*
 * Builds the picker's album list from MediaStore on a background loader and hands each result to
 * one receiver. resume creates the loader the first time and restarts it only after pause;
 * otherwise it leaves the loader as it is. destroy removes the loader and drops the receiver, so
 * later results go nowhere. AlbumLoader queries images and/or videos newest first. It counts each
 * item once in the all-pictures album and once in its bucket, and takes the first item seen as
 * each album's cover.
 */
package com.elvitec.picture.loader;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;

import com.elvitec.picture.entity.AlbumData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Scans the MediaStore in the background through the LoaderManager and groups the media by bucket
 * (album). The first album holds everything ("全部图片", the name the galleries query all pictures
 * by); the buckets follow in the order of their newest item. Each scan is delivered to the
 * receiver; resume() scans again when the scanner was paused, so new pictures show up.
 */
public class AlbumDataScanner implements LoaderManager.LoaderCallbacks<List<AlbumData>> {

    /**
     * resume and destroy both look the loader up by this id, so any other loader on the same
     * manager needs a different id.
     */
    public static final int LOADER_ID = 0x41;
    public static final String ALL_ALBUM = "全部图片";

    public Context mContext;
    public LoaderManager mLoaderManager;
    public MediaPickerParam mParam;
    public AlbumDataReceiver mReceiver;
    public boolean paused;

    public AlbumDataScanner(Context context, LoaderManager loaderManager, MediaPickerParam param) {
        // The application context is kept, so the scanner and its loader hold no reference to the
        // calling activity.
        mContext = context.getApplicationContext();
        mLoaderManager = loaderManager;
        mParam = param;
    }

    public void setAlbumDataReceiver(AlbumDataReceiver receiver) {
        mReceiver = receiver;
    }

    public void resume() {
        if (mLoaderManager == null) {
            return;
        }
        // The first resume creates the loader. A later resume starts a fresh query only if pause
        // came in between, so two resumes in a row do not rescan.
        if (mLoaderManager.getLoader(LOADER_ID) == null) {
            mLoaderManager.initLoader(LOADER_ID, null, this);
        } else if (paused) {
            mLoaderManager.restartLoader(LOADER_ID, null, this);
        }
        paused = false;
    }

    public void pause() {
        paused = true;
    }

    public void destroy() {
        if (mLoaderManager != null) {
            // Once the manager is set to null, resume returns at once, so a destroyed scanner
            // cannot be started again.
            mLoaderManager.destroyLoader(LOADER_ID);
            mLoaderManager = null;
        }
        mReceiver = null;
    }

    @NonNull
    @Override
    public Loader<List<AlbumData>> onCreateLoader(int id, Bundle args) {
        return new AlbumLoader(mContext, mParam);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<List<AlbumData>> loader, List<AlbumData> data) {
        // The receiver is null before setAlbumDataReceiver and after destroy, and results that
        // arrive then are dropped.
        if (mReceiver != null) {
            mReceiver.onAlbumDataObserve(data);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<List<AlbumData>> loader) {
        if (mReceiver != null) {
            mReceiver.onAlbumDataReset();
        }
    }

    public interface AlbumDataReceiver {
        void onAlbumDataObserve(List<AlbumData> data);

        void onAlbumDataReset();
    }

    /**
     * Being static, the loader holds no reference to the scanner and works only from the context
     * and param it is given.
     */
    public static class AlbumLoader extends AsyncTaskLoader<List<AlbumData>> {
        public MediaPickerParam param;

        public AlbumLoader(Context context, MediaPickerParam param) {
            super(context);
            this.param = param;
        }

        @Override
        public void onStartLoading() {
            // forceLoad runs on every start, so each start queries MediaStore again and no earlier
            // list is kept in place of the new one.
            forceLoad();
        }

        @Override
        public List<AlbumData> loadInBackground() {
            List<Uri> uris = new ArrayList<>();
            // A null param means images only. Videos need param.showVideo. If both showImage and
            // showVideo are false, no URI is queried and the result is an empty list.
            if (param == null || param.showImage) {
                uris.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            }
            if (param != null && param.showVideo) {
                uris.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            }
            // The column order here is what getLong(0), getString(1) and getString(2) below depend
            // on.
            String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.BUCKET_ID,
                    MediaStore.MediaColumns.BUCKET_DISPLAY_NAME};
            Map<String, AlbumData> buckets = new LinkedHashMap<>();
            AlbumData all = null;
            for (Uri uri : uris) {
                // With DATE_MODIFIED descending, each query's first row is its newest item. Images
                // are queried before videos, so buckets enter the LinkedHashMap in first-seen
                // order, images first.
                Cursor cursor = getContext().getContentResolver().query(uri, projection, null, null,
                        MediaStore.MediaColumns.DATE_MODIFIED + " desc");
                // A query that returns no cursor is skipped, and the other URI is still scanned.
                if (cursor == null) {
                    continue;
                }
                try {
                    while (cursor.moveToNext()) {
                        // The item URI is the collection URI with the row id appended; for
                        // example, id 42 gives the images collection URI followed by /42.
                        Uri itemUri = ContentUris.withAppendedId(uri, cursor.getLong(0));
                        String bucketId = cursor.getString(1);
                        String bucketName = cursor.getString(2);
                        if (all == null) {
                            // all is created on the first row of any query, with id "-1" and sort
                            // 0; its cover is the newest image, or the newest video when images
                            // are not queried.
                            all = new AlbumData("-1", ALL_ALBUM, ALL_ALBUM, itemUri, 0);
                        }
                        all.count++;
                        AlbumData album = buckets.get(bucketId);
                        if (album == null) {
                            // sort is buckets.size() + 1 at creation, so the first bucket seen
                            // gets 1 and the second gets 2, and 0 stays with the all-pictures
                            // album. Rows whose bucket id is null all share one album under the
                            // null key.
                            album = new AlbumData(bucketId, bucketName, bucketName, itemUri, buckets.size() + 1);
                            buckets.put(bucketId, album);
                        }
                        // Each row counts once in all and once in its bucket: 3 items in one
                        // bucket and 2 in another give all.count 5.
                        album.count++;
                    }
                } finally {
                    // The cursor is closed in finally, so an exception while reading rows still
                    // releases it.
                    cursor.close();
                }
            }
            List<AlbumData> result = new ArrayList<>();
            // If no row was found, all stays null and the result is an empty list rather than an
            // empty all-pictures album.
            if (all != null) {
                result.add(all);
            }
            result.addAll(buckets.values());
            return result;
        }
    }
}

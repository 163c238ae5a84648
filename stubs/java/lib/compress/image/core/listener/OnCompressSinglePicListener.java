/*
 * Stands in for the single-picture compressor library the app imports (not served by any
 * registry): the listener of one compression run.
 */
package lib.compress.image.core.listener;

import java.io.File;

public interface OnCompressSinglePicListener {
    void onStart();

    void onSuccess(File file);

    void onError(String errorMsg);
}

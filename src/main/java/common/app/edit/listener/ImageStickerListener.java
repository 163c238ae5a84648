package common.app.edit.listener;

import java.io.File;
import java.util.List;

/**
 * What the image sticker panel asks of the editor.
 */
public interface ImageStickerListener {
    void replaceImageStick(File file);

    void applySticker();

    void unApplySticker(List<File> fileList);

    void closeImageStickerFragment();
}

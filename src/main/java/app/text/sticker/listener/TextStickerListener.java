package app.text.sticker.listener;

import android.graphics.Typeface;

import com.xiaopo.flying.entity.ColoursEntity;

/**
 * What the text panel and its typeface, colour and style pages ask of the editor.
 */
public interface TextStickerListener {
    void replaceTextContent(String text);

    /**
     * The name travels beside the Typeface because a Typeface object does not carry its name.
     */
    void replaceTypeface(Typeface typeface, String typefaceName);

    void replaceTextColor(int color, float progress);

    void replaceStrokeWidth(float width);

    void replaceTextStrokeColor(int color);

    void replaceTextColours(ColoursEntity entity);

    void replaceBackGroundColor(int color, float progress);

    void replaceBackShadowColor(int color, float progress);

    void applyTextSticker();

    void unApplyTextSticker();

    void closeTextStickerFragment();
}

/*
 * Renders a text with its style into an off-screen bitmap, then draws that bitmap as a sticker
 * through the inherited matrix and horizontal flip. The setters only store values and never
 * redraw. resizeText lays the text out, sizes the bitmap and paints each layer with the one shared
 * textPaint. draw, getWidth, getHeight and getTextDrawable call resizeText only while nothing has
 * been rendered yet. After the first render, a style change shows only once resizeText is called
 * again. A ColoursEntity, when set, replaces the fill, stroke, outer stroke and shadow values and
 * can add a gradient fill.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

import com.xiaopo.flying.entity.ColoursEntity;
import com.xiaopo.flying.utils.ColorUtils;

/**
 * A text sticker. Its style (colour, stroke, background, shadow, typeface or a colour set) is
 * rendered into a bitmap by {@link #resizeText()}, which also fixes the sticker's size.
 */
public class TextSticker extends Sticker {
    public final Context context;
    /**
     * Shared by every layer and captured by staticLayout, so drawLayer's settings on this paint
     * are what staticLayout.draw uses.
     */
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public String text;
    public float maxTextSizePixels;
    public int textColor = Color.WHITE;
    public boolean textBold;
    public int shadowLayerColor;
    public int strokeColor;
    public int backGroundColor;
    public String typeFaceName = "";
    public float strokeProgress = 0.5f;
    public float textSeekProgress = 1.0f;
    public float bgSeekProgress = 1.0f;
    public float shadowSeekProgress = 1.0f;
    public ColoursEntity coloursEntity;
    public Typeface typeface = Typeface.SANS_SERIF;
    public StaticLayout staticLayout;
    public Bitmap textBitmap;
    public BitmapDrawable textDrawable;
    public int padding;

    public TextSticker(Context context, String text) {
        this.context = context;
        this.text = text;
        // The default size goes through the sp conversion, so a scaled density of 2 gives 90 px.
        setMaxTextSize(45);
    }

    public TextSticker setText(String text) {
        this.text = text;
        return this;
    }

    public String getText() {
        return text;
    }

    public TextSticker setMaxTextSize(float sizeSp) {
        // Converts with the display metrics' scaled density, so the text follows the user's font
        // scale; only the field changes, and the bitmap keeps its old size until resizeText runs.
        maxTextSizePixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp,
                context.getResources().getDisplayMetrics());
        return this;
    }

    public TextSticker setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    public int getTextColor() {
        return textColor;
    }

    public TextSticker setTextBold(boolean bold) {
        this.textBold = bold;
        return this;
    }

    public TextSticker setShadowLayerColor(int color) {
        this.shadowLayerColor = color;
        return this;
    }

    public int getShadowColor() {
        return shadowLayerColor;
    }

    public TextSticker setStrokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public TextSticker setBackGroundColor(int color) {
        this.backGroundColor = color;
        return this;
    }

    public int getBackGroundColor() {
        return backGroundColor;
    }

    public TextSticker setTypeFaceName(String name) {
        this.typeFaceName = name;
        return this;
    }

    public String getTypeFaceName() {
        return typeFaceName;
    }

    public TextSticker setStrokeProgress(float progress) {
        this.strokeProgress = progress;
        return this;
    }

    public float getStrokeProgress() {
        return strokeProgress;
    }

    public TextSticker setTextSeekProgress(float progress) {
        this.textSeekProgress = progress;
        return this;
    }

    public float getTextSeekProgress() {
        return textSeekProgress;
    }

    public TextSticker setBgSeekProgress(float progress) {
        this.bgSeekProgress = progress;
        return this;
    }

    public float getBgSeekProgress() {
        return bgSeekProgress;
    }

    public TextSticker setShadowSeekProgress(float progress) {
        this.shadowSeekProgress = progress;
        return this;
    }

    public float getShadowSeekProgress() {
        return shadowSeekProgress;
    }

    public TextSticker setColoursEntity(ColoursEntity coloursEntity) {
        this.coloursEntity = coloursEntity;
        return this;
    }

    public ColoursEntity getColoursEntity() {
        return coloursEntity;
    }

    public TextSticker setTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public Typeface getTypeFace() {
        return typeface;
    }

    private static int alpha(int color, float progress) {
        // Scales the colour's own alpha rather than replacing it and clamps the result to 0..255.
        // Opaque white at progress 0.5 gives (int) 127.5 = 127; a progress above 1 stops at 255.
        return ColorUtils.setAlphaComponent(color, Math.max(0, Math.min(255, (int) (Color.alpha(color) * progress))));
    }

    /**
     * Lays the text out at the maximum size and renders every style layer into the sticker bitmap:
     * background, shadow, outer stroke, stroke, then the fill (gradient when the colour set has
     * one).
     */
    public TextSticker resizeText() {
        // A null typeface falls back to sans serif, so setTypeface(null) cannot break the paint.
        Typeface face = typeface == null ? Typeface.SANS_SERIF : typeface;
        textPaint.setTypeface(textBold ? Typeface.create(face, Typeface.BOLD) : face);
        textPaint.setTextSize(maxTextSizePixels);
        // A null text renders as an empty layout rather than throwing.
        String content = text == null ? "" : text;
        // Starts at 1 so the layout width stays positive even for empty text.
        int layoutWidth = 1;
        // The -1 limit keeps trailing empty lines. Each line is measured on its own and the widest
        // one is rounded up, so no line wraps and no glyph is clipped by a fractional width.
        for (String line : content.split("\n", -1)) {
            layoutWidth = Math.max(layoutWidth, (int) Math.ceil(textPaint.measureText(line)));
        }
        staticLayout = new StaticLayout(content, textPaint, layoutWidth, Layout.Alignment.ALIGN_CENTER, 1.0f, 0f, false);
        // Padding is a third of the text size (90 px gives 30), leaving room around the glyphs for
        // stroke and shadow; the bitmap is 60 px wider and taller than the text box.
        padding = (int) (maxTextSizePixels / 3);
        int width = layoutWidth + padding * 2;
        int height = staticLayout.getHeight() + padding * 2;
        textBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(textBitmap);

        int fillColor = alpha(textColor, textSeekProgress);
        int stroke = strokeColor;
        // Stroke width scales with the text size: progress 0.5 at 90 px gives 9 px.
        float strokeWidth = strokeProgress * maxTextSizePixels / 5f;
        int outStroke = 0;
        float outStrokeWidth = 0;
        // A zero shadow colour means no shadow, whatever its progress.
        int shadow = shadowLayerColor == 0 ? 0 : alpha(shadowLayerColor, shadowSeekProgress);
        // The default shadow offset is a fifteenth of the size, 6 px right and down at 90 px.
        float shadowDx = maxTextSizePixels / 15f;
        float shadowDy = maxTextSizePixels / 15f;
        Shader gradient = null;
        if (coloursEntity != null) {
            if (coloursEntity.getText() != null) {
                // The colour set's own alpha bits are dropped and replaced by its percentage, so
                // 50 gives 50 * 255 / 100 = 127 in integer division.
                fillColor = ColorUtils.setAlphaComponent(ColorUtils.paresColor(coloursEntity.getText().getTextColor(), true) & 0xFFFFFF,
                        Math.max(0, Math.min(255, coloursEntity.getText().getTextAlpha() * 255 / 100)));
            }
            if (coloursEntity.getStroker() != null) {
                stroke = ColorUtils.paresColor(coloursEntity.getStroker().getStrokerColor(), false);
                // The colour set's width is used as given and does not scale with the text size.
                strokeWidth = coloursEntity.getStroker().getStrokerWidth();
            }
            if (coloursEntity.getOutsideStroker() != null) {
                outStroke = ColorUtils.paresColor(coloursEntity.getOutsideStroker().getOutsideStrokerColor(), false);
                outStrokeWidth = coloursEntity.getOutsideStroker().getOutsideStrokerWidth();
            }
            if (coloursEntity.getShadow() != null) {
                ColoursEntity.ShadowBean bean = coloursEntity.getShadow();
                shadow = ColorUtils.setAlphaComponent(ColorUtils.paresColor(bean.getShadowColor(), false) & 0xFFFFFF,
                        Math.max(0, Math.min(255, bean.getShadowAlpha() * 255 / 100)));
                shadowDx = bean.getShadowOffsetX();
                shadowDy = bean.getShadowOffsetY();
            }
            if (coloursEntity.getGradient() != null) {
                ColoursEntity.GradientBean bean = coloursEntity.getGradient();
                // The gradient runs through the bitmap centre at this angle in degrees. At 0 it
                // goes from (0, height / 2) to (width, height / 2), left to right; at 90 it goes
                // top to bottom, since y grows downward.
                double angle = Math.toRadians(bean.getGradientEngle());
                float cx = width / 2f;
                float cy = height / 2f;
                float dx = (float) Math.cos(angle) * width / 2f;
                float dy = (float) Math.sin(angle) * height / 2f;
                // CLAMP extends the end colours past the two end points.
                gradient = new LinearGradient(cx - dx, cy - dy, cx + dx, cy + dy,
                        ColorUtils.paresColor(bean.getGradientStartColor(), true),
                        ColorUtils.paresColor(bean.getGradientEndColor(), true), Shader.TileMode.CLAMP);
            }
        }

        // The background is drawn only for a non-zero colour, as a rounded rectangle over the
        // whole bitmap with corner radius padding / 2.
        if (backGroundColor != 0) {
            Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
            bg.setColor(alpha(backGroundColor, bgSeekProgress));
            canvas.drawRoundRect(new RectF(0, 0, width, height), padding / 2f, padding / 2f, bg);
        }
        canvas.save();
        // Shifts the layout inside the padding; restore below undoes this for the drawable.
        canvas.translate(padding, padding);
        if (outStroke != 0 && outStrokeWidth > 0) {
            // Drawn under the inner stroke and wider by twice the outer width, so a ring
            // outStrokeWidth wide shows on each side beyond it. The shadow goes only to the lowest
            // layer drawn and is then cleared, so upper layers don't cast it again over the layers
            // below.
            drawLayer(canvas, outStroke, Paint.Style.STROKE, strokeWidth + outStrokeWidth * 2, null, shadow, shadowDx, shadowDy);
            shadow = 0;
        }
        if (stroke != 0 && strokeWidth > 0) {
            // Drawn only with a non-zero colour and a positive width.
            drawLayer(canvas, stroke, Paint.Style.STROKE, strokeWidth, null, shadow, shadowDx, shadowDy);
            shadow = 0;
        }
        // The fill is always drawn, last and on top. When a gradient exists, its shader supplies
        // the colours.
        drawLayer(canvas, fillColor, Paint.Style.FILL, 0, gradient, shadow, shadowDx, shadowDy);
        canvas.restore();

        textDrawable = new BitmapDrawable(context.getResources(), textBitmap);
        // The drawable wraps the same bitmap, with bounds equal to its size.
        textDrawable.setBounds(0, 0, width, height);
        return this;
    }

    private void drawLayer(Canvas canvas, int color, Paint.Style style, float strokeWidth, Shader shader,
                           int shadow, float dx, float dy) {
        // Sets style, width, colour, shader and shadow on the shared paint before drawing the
        // layout. The shadow blur radius is a tenth of the text size.
        textPaint.setStyle(style);
        textPaint.setStrokeWidth(strokeWidth);
        textPaint.setColor(color);
        textPaint.setShader(shader);
        if (shadow != 0) {
            textPaint.setShadowLayer(maxTextSizePixels / 10f, dx, dy, shadow);
        } else {
            textPaint.clearShadowLayer();
        }
        staticLayout.draw(canvas);
        // Shader and shadow are reset afterwards so they don't carry over into the next layer.
        textPaint.setShader(null);
        textPaint.clearShadowLayer();
    }

    @Override
    public void draw(Canvas canvas) {
        // Renders on first use, so a sticker can be drawn without calling resizeText first.
        if (textBitmap == null) {
            resizeText();
        }
        canvas.save();
        canvas.concat(matrix);
        if (isFlippedHorizontally) {
            // Mirrors about the bitmap's centre, so the flipped text stays in the same box.
            canvas.scale(-1, 1, getWidth() / 2f, getHeight() / 2f);
        }
        canvas.drawBitmap(textBitmap, 0, 0, null);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        if (textBitmap == null) {
            resizeText();
        }
        // The size is the bitmap's, padding included.
        return textBitmap.getWidth();
    }

    @Override
    public int getHeight() {
        if (textBitmap == null) {
            resizeText();
        }
        return textBitmap.getHeight();
    }

    @Override
    public Drawable getDrawable() {
        return getTextDrawable();
    }

    public Drawable getTextDrawable() {
        if (textDrawable == null) {
            resizeText();
        }
        return textDrawable;
    }

    /**
     * Width of the glyphs without the padding around them.
     */
    public float getTextWidth() {
        // getWidth runs first and renders if needed, so padding is set before it is subtracted: 90
        // px text takes off 60.
        return getWidth() - padding * 2f;
    }

    public float getTextHeight() {
        return getHeight() - padding * 2f;
    }

    /**
     * The size of the laid-out text box, padding included.
     */
    public int getStaticWidth() {
        return getWidth();
    }

    public int getStaticHeight() {
        return getHeight();
    }
}

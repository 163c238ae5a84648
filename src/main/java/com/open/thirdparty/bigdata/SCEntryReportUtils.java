/*
 * Each public method names an event and passes a fixed set of property pairs to track. track
 * formats them into one line, such as ElementClick {element_name=save, page_name=edit}, and logs
 * it at info level under the SCEntryReport tag. The report methods differ only in which keys they
 * pass and in what order, and several share the same key list. The event-only methods log just the
 * name followed by empty braces.
 */
package com.open.thirdparty.bigdata;

import android.util.Log;

/**
 * Stands in for the maker's Sensors Analytics entry reporting: each event with its properties is
 * written to the log, nothing is sent.
 */
public class SCEntryReportUtils {

    private static final String TAG = "SCEntryReport";

    /**
     * @param keyValues property names and values, alternately
     */
    private static void track(String event, Object... keyValues) {
        // For example, track("x", "a", 1, "b", true) builds "x {a=1, b=true}"; with no pairs the
        // result is "x {}".
        StringBuilder sb = new StringBuilder(event).append(" {");
        // The i + 1 < length test stops at the last full pair, so an odd trailing key is dropped
        // instead of being read past the end.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            // Separator before every pair but the first.
            if (i > 0) {
                sb.append(", ");
            }
            // StringBuilder.append writes a null key or value as the text null.
            sb.append(keyValues[i]).append('=').append(keyValues[i + 1]);
        }
        Log.i(TAG, sb.append('}').toString());
    }

    public static void reportClick(String elementName, String pageName) {
        // The click and show reports are the only ones with a fixed event name; the others take
        // the event name from the caller.
        track("ElementClick", "element_name", elementName, "page_name", pageName);
    }

    public static void reportShow(String elementName, String pageName) {
        track("ElementShow", "element_name", elementName, "page_name", pageName);
    }

    public static void reportNullShow(String event) {
        // No properties: logged as the event name followed by {}.
        track(event);
    }

    public static void reportNullClick(String event) {
        track(event);
    }

    public static void reportCoreShow(String event, String templateName, int templateId, int labelId, boolean isMiddlePop, String templateType) {
        // The same five keys as the next two methods, so these three log identical lines for equal
        // arguments.
        track(event, "template_name", templateName, "template_id", templateId, "label_id", labelId, "is_middle_pop", isMiddlePop, "template_type", templateType);
    }

    public static void reportPicChoicePageChangeClick(String event, String templateName, int templateId, int labelId, boolean isMiddlePop, String templateType) {
        track(event, "template_name", templateName, "template_id", templateId, "label_id", labelId, "is_middle_pop", isMiddlePop, "template_type", templateType);
    }

    public static void reportCorePicChoicePageClick(String event, String templateName, int templateId, int labelId, boolean isMiddlePop, String templateType) {
        track(event, "template_name", templateName, "template_id", templateId, "label_id", labelId, "is_middle_pop", isMiddlePop, "template_type", templateType);
    }

    public static void reportCoreHomePageBannerClick(String event, String templateName, int templateId, int position, boolean isBanner, String pageName) {
        track(event, "template_name", templateName, "template_id", templateId, "position", position, "is_banner", isBanner, "page_name", pageName);
    }

    public static void reportCorePicPageeditShow(String event, String name, int localId, int id, boolean fromCloud, String from) {
        // Here local_id is logged before template_id; the save-click report below logs it after.
        track(event, "template_name", name, "local_id", localId, "template_id", id, "from_cloud", fromCloud, "from", from);
    }

    public static void reportPicPageeditsave(String event, boolean isGraffiti, boolean isText, boolean isBeautiful) {
        track(event, "is_graffiti", isGraffiti, "is_text", isText, "is_beautiful", isBeautiful);
    }

    public static void reportPicPageeditsaveClick(String event, String name, int id, int localId, boolean other, String from,
                                                  boolean isStickerUse, boolean isTemplateUse, boolean fromCloud) {
        // Nine properties, the longest line; the boolean flags are logged as true or false.
        track(event, "template_name", name, "template_id", id, "local_id", localId, "other", other, "from", from,
                "is_sticker_use", isStickerUse, "is_template_use", isTemplateUse, "from_cloud", fromCloud);
    }

    public static void reportPicPageeditgoonClick(String event, String templateName, int templateId, int labelId, boolean puzzle, String tempName) {
        track(event, "template_name", templateName, "template_id", templateId, "label_id", labelId, "puzzle", puzzle, "temp_name", tempName);
    }

    public static void reportktPageeditmodClick(String event, String templateName, int templateId) {
        track(event, "template_name", templateName, "template_id", templateId);
    }

    public static void reportktPageeditmodgoonClick(String event, String templateName, int templateId) {
        track(event, "template_name", templateName, "template_id", templateId);
    }

    public static void reportktPageeditmodSaveClick(String event, boolean mark, boolean changePic, String templateName, int templateId) {
        track(event, "mark", mark, "change_pic", changePic, "template_name", templateName, "template_id", templateId);
    }

    public static void reporptChoicePageClick(String event, int pickSize, boolean isLarge) {
        // pick_size and is_large are logged as given; the next method logs the size alone.
        track(event, "pick_size", pickSize, "is_large", isLarge);
    }

    public static void reporptptChoicePageClick(String event, int pickSize) {
        track(event, "pick_size", pickSize);
    }

    public static void reporptptPageeditshow(String event, String puzzleType, String picCount, boolean fromChoice) {
        // pic_count is logged as the caller's string, unlike the integer pick_size of the choice
        // reports.
        track(event, "puzzle_type", puzzleType, "pic_count", picCount, "from_choice", fromChoice);
    }

    public static void reporptptptPageeditmodSaveClick(String event, String puzzleType, String mode, boolean hasBorder) {
        track(event, "puzzle_type", puzzleType, "mode", mode, "has_border", hasBorder);
    }

    public static void reporphotoClick(String event, boolean isChoiceMod, boolean isLargeMod, String templateName, int templateId, String direction) {
        // The three photo reports share this key list, including the upper-case spelling of
        // pic_template_ID.
        track(event, "is_choicemod", isChoiceMod, "is_largemod", isLargeMod, "pic_template_name", templateName, "pic_template_ID", templateId, "photo_direction", direction);
    }

    public static void reportPhoto_saveClick(String event, boolean isChoiceMod, boolean isLargeMod, String templateName, int templateId, String direction) {
        track(event, "is_choicemod", isChoiceMod, "is_largemod", isLargeMod, "pic_template_name", templateName, "pic_template_ID", templateId, "photo_direction", direction);
    }

    public static void reportPhoto_finishShow(String event, boolean isChoiceMod, boolean isLargeMod, String templateName, int templateId, String direction) {
        track(event, "is_choicemod", isChoiceMod, "is_largemod", isLargeMod, "pic_template_name", templateName, "pic_template_ID", templateId, "photo_direction", direction);
    }
}

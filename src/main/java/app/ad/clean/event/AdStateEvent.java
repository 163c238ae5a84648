package app.ad.clean.event;

import android.content.Intent;

/**
 * Posted on the event bus when an ad changes state; the intent carries "clean_ad_state" (ad_show,
 * ad_click, ad_show_end, ad_skipped) and "clean_ad_info". object1 is an optional attachment; the
 * events posted here carry none.
 */
public class AdStateEvent {
    private final String key;
    private final Intent intent;
    private Object object1;

    public AdStateEvent(String key, Intent intent) {
        this.key = key;
        this.intent = intent;
    }

    public String getKey() {
        return key;
    }

    /**
     * Receivers read the state and info extras from this intent.
     */
    public Intent getIntent() {
        return intent;
    }

    public Object getObject1() {
        return object1;
    }
}

package ad.clean.core.listener;

/**
 * The close button of an ad placed on a result screen was pressed.
 */
public interface DoneAdListener {
    /**
     * Called when the close button is pressed.
     */
    void closeAd();
}

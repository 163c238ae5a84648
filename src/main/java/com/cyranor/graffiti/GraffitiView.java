package com.cyranor.graffiti;

/**
 * The graffiti view of the maker's drawing library. The app draws its graffiti on the PhotoEditor
 * view; of this class the editor only names the listener it implements.
 */
public class GraffitiView {

    /**
     * Has no methods, so implementing it requires nothing.
     */
    public interface OnGraffitiListener {
    }
}

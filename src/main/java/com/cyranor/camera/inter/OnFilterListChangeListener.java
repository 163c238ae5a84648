/*
 * Callback for a filter change given by path, a compare toggle, and clearing the filter.
 */
package com.cyranor.camera.inter;

public interface OnFilterListChangeListener {
    void onFilterChange(String path);
    void onCompareStatus(boolean b);
    void clearFilter();
}

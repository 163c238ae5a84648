/*
 * Holds the two Bitmap lists of one repair edit record, with setters that return this for
 * chaining.
 */
package com.elvitec.picture.edit.record;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class RepairRecordBean extends BaseRecordBean {

    public List<Bitmap> deleteRepairBitmap;

    public List<Bitmap> repairBitmap;

    /**
     * Creates an empty list on first access, so callers can add without a null check. Later calls
     * return that same list, while getRepairBitmap stays null until it is set.
     */
    public List<Bitmap> getDeleteRepairBitmap() {
        if (deleteRepairBitmap == null) {
            deleteRepairBitmap = new ArrayList<>();
        }
        return deleteRepairBitmap;
    }

    public List<Bitmap> getRepairBitmap() {
        return repairBitmap;
    }

    public RepairRecordBean setDeleteRepairBitmap(List<Bitmap> deleteRepairBitmap) {
        this.deleteRepairBitmap = deleteRepairBitmap;
        return this;
    }

    public RepairRecordBean setRepairBitmap(List<Bitmap> repairBitmap) {
        this.repairBitmap = repairBitmap;
        return this;
    }
}

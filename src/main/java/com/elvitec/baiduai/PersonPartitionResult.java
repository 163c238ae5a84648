/*
 * Serializable record of three path strings, the original plus large and small bitmap paths, so it
 * can be passed between Android components through an Intent or Bundle.
 */
package com.elvitec.baiduai;

import java.io.Serializable;

public class PersonPartitionResult implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized instances readable as long as the field set
     * stays compatible.
     */
    public static final long serialVersionUID = 944801061917324633L;

    public String original;
    public String bigBitmapPath;
    public String smallBitmapPath;

    public String getOriginal() {
        return original;
    }

    public String getSmallBitmapPath() {
        return smallBitmapPath;
    }

    public String getBigBitmapPath() {
        return bigBitmapPath;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public void setBigBitmapPath(String bigBitmapPath) {
        this.bigBitmapPath = bigBitmapPath;
    }

    public void setSmallBitmapPath(String smallBitmapPath) {
        this.smallBitmapPath = smallBitmapPath;
    }
}

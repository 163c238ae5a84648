/*
 * Describes one composition guide: a thumbnail reference, the paths of its normal and white
 * overlays, and its category name. Each setter returns this, so an entry can be built in one
 * chained expression.
 */
package com.cyranor.camera.bean;

import java.io.Serializable;

public class CompositionEntity implements Serializable {


    /**
     * Stored as an int, unlike the two String path fields, and stays 0 until setThumbPath is
     * called.
     */
    public int thumbPath;//构图缩略图
    public String compositionPath;//构图路径
    public String whiteCompositionPath;//白色构图路径
    public String typeName;//构图分类

    public int getThumbPath() {
        return thumbPath;
    }

    public CompositionEntity setThumbPath(int thumbPath) {
        this.thumbPath = thumbPath;
        return this;
    }

    public String getCompositionPath() {
        return compositionPath;
    }

    public CompositionEntity setCompositionPath(String compositionPath) {
        this.compositionPath = compositionPath;
        return this;
    }

    public String getWhiteCompositionPath() {
        return whiteCompositionPath;
    }

    public CompositionEntity setWhiteCompositionPath(String whiteCompositionPath) {
        this.whiteCompositionPath = whiteCompositionPath;
        return this;
    }

    public String getTypeName() {
        return typeName;
    }

    public CompositionEntity setTypeName(String typeName) {
        this.typeName = typeName;
        return this;
    }



}

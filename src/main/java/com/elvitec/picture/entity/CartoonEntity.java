/*
 * Serializable holder of three strings, image, originalUrl and clip, with plain accessors.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

public class CartoonEntity implements Serializable {
    public String image;
    public String originalUrl;
    public String clip;

    public String getClip() {
        return clip;
    }

    public void setClip(String clip) {
        this.clip = clip;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    /**
     * Wraps each value in single quotes; a null field prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "CartoonEntity{" +
                "image='" + image + '\'' +
                ", originalUrl='" + originalUrl + '\'' +
                ", clip='" + clip + '\'' +
                '}';
    }
}

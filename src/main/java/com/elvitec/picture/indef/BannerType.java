/*
 * Three distinct int codes, 1 to 3, held as implicit constants.
 */
package com.elvitec.picture.indef;

/**
 * 轮播指令
 *
 */
public @interface BannerType {
    int BANNER_WEB = 1;
    int BANNER_TEMPLATE = 2;
    int BANNER_MATTER = 3;
}

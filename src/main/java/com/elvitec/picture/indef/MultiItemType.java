/*
 * Two int codes: title entries use 0, content entries use 1.
 */
package com.elvitec.picture.indef;

/**
 * 列表条目类型
 *
 */
public @interface MultiItemType {
    int TITLE = 0;
    int CONTENT = 1;
}

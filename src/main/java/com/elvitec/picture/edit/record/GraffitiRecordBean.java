package com.elvitec.picture.edit.record;

/**
 * 功能：涂鸦
 */
public class GraffitiRecordBean extends BaseRecordBean {
}

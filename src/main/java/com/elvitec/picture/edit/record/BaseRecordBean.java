package com.elvitec.picture.edit.record;

import java.io.Serializable;

/**
 * 功能：记录基类
 */
public class BaseRecordBean implements Serializable{
}

package com.elvitec.picture.indef;

/**
 * 长图类型
 */
public @interface LongPictureType {
	/**
	 * 长图横向
	 */
	int LONG_HOR = 1;
	/**
	 * 长图竖向
	 */
	int LONG_VER = 2;

}

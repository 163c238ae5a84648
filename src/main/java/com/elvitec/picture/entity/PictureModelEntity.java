/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.elvitec.picture.entity;

public class PictureModelEntity {
}

/*
 * Annotation type carrying two distinct int location codes, 1 and 2.
 */
package com.elvitec.ad.fragment.type;

public @interface AdLocationType {


    int AD_LOCATION_TYPE_EDIT_FINISH = 1;
    int AD_LOCATION_TYPE_CARTOON_FINISH = 2;
}

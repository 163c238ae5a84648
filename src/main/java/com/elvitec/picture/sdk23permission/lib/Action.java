package com.elvitec.picture.sdk23permission.lib;

/**
 * Define a action.
 */
public interface Action<T> {

    /**
     * Called with the request's result data, such as the permissions involved.
     */
    void onAction(T data);

}

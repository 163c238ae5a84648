package com.elvitec.picture.sdk23permission.lib;

/**
 * Request or cancel the authorization.
 */
public interface RequestExecutor {

    /**
     * Execute the request authority operation.
     */
    void execute();

    /**
     * Cancel request permission.
     */
    void cancel();

}

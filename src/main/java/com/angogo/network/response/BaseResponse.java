package com.angogo.network.response;

/**
 * The envelope of every wrapped answer of the app's API:
 * {"code": 0, "message": "...", "data": ...}; HttpResultTransformer hands on data when the code
 * is 0 and fails with an ApiException of the code and message otherwise.
 */
public class BaseResponse<T> {

    /**
     * Read data only when code is 0; otherwise code and message describe the failure.
     */
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

package com.angogo.network.response;

/**
 * The envelope of every wrapped answer of the app's API:
 * {"code": ..., "msg": "...", "data": ...}; HttpResultTransformer checks the code and hands on
 * data, the typed result.
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

package com.angogo.network.exception;

/**
 * A failed request as the app sees it: the server's code (or a local code for a network
 * failure) and its message.
 */
public class ApiException extends RuntimeException {

    /**
     * Kept apart from the message so callers can branch on the code.
     */
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

/*
 * Holds the access and refresh token pair of the refresh call, read through plain getters.
 */
package com.elvitec.picture.entity;

/**
 * New tokens of "/user/refreshToken".
 */
public class RefreshTokenEntity {

    public String accessToken;
    public String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}

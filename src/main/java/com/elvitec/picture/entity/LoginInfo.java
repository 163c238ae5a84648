/*
 * Holds the values of a login result: an access token with an integer expiry, a refresh token, a
 * numeric user id and an identifier, all stored without checks. Unlike the other entities in this
 * package, it is not Serializable.
 */
package com.elvitec.picture.entity;

public class LoginInfo {

    public String accessToken;
    public int expiresIn;
    public String refreshToken;
    public int userId;
    public String identifier;

    public String getAccessToken() {
        return accessToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public int getUserId() {
        return userId;
    }


    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }


    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Prints four of the five fields and leaves identifier out; both tokens appear in full in the
     * returned string.
     */
    @Override
    public String toString() {
        return "LoginInfo{" +
                "accessToken='" + accessToken + '\'' +
                ", expiresIn=" + expiresIn +
                ", refreshToken='" + refreshToken + '\'' +
                ", userId=" + userId +
                '}';
    }
}

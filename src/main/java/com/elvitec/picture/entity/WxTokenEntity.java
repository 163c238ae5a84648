package com.elvitec.picture.entity;

/**
 * Answer of the WeChat "oauth2/access_token" call; nothing reads its fields.
 */
public class WxTokenEntity {
}

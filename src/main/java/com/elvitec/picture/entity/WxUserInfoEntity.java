package com.elvitec.picture.entity;

/**
 * Answer of the WeChat "userinfo" call; nothing reads its fields.
 */
public class WxUserInfoEntity {
}

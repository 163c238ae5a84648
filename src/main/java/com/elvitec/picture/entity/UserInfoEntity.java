/*
 * Holds the user's profile as public fields with getters. vipStatus is the only field with a
 * setter, so a holder can change membership on the object in place, and toString prints every
 * field.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * The app user of "/user/info" and "/user/member"; vipStatus 1 is a member, 0 is not.
 */
public class UserInfoEntity implements Serializable {

    public String nickname;
    public String profilePhoto;
    public int sex;
    public String birthday;
    public int vipStatus;
    public String vipExpireTime;

    public String getNickname() {
        return nickname;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }

    public String getVipExpireTime() {
        return vipExpireTime;
    }

    /**
     * String fields are printed inside single quotes and the ints are printed bare; a null string
     * shows as 'null', for example nickname='null'.
     */
    @Override
    public String toString() {
        return "UserInfoEntity{" +
                "nickname='" + nickname + '\'' +
                ", profilePhoto='" + profilePhoto + '\'' +
                ", sex=" + sex +
                ", birthday='" + birthday + '\'' +
                ", vipStatus=" + vipStatus +
                ", vipExpireTime='" + vipExpireTime + '\'' +
                '}';
    }
}

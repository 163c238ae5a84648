/*
 * Serializable record of one permission's name, an int resource value and content text. Setters
 * return the same instance, so all three can be set in one chained expression, and unset strings
 * stay null.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

public class PermissionEntity implements Serializable {

    public String permissionName;
    /**
     * Stored as an int, not a string, and is 0 when unset.
     */
    public int permissionRes;
    public String permissionContent;

    public String getPermissionContent() {
        return permissionContent;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public int getPermissionRes() {
        return permissionRes;
    }

    public PermissionEntity setPermissionContent(String permissionContent) {
        this.permissionContent = permissionContent;
        return this;
    }

    public PermissionEntity setPermissionName(String permissionName) {
        this.permissionName = permissionName;
        return this;
    }

    public PermissionEntity setPermissionRes(int permissionRes) {
        this.permissionRes = permissionRes;
        return this;
    }
}

/*
 * Holds an order-status reply; queryOrderMsg treats status 1 as paid.
 */
package com.elvitec.picture.home.mypage.myvip;

import java.io.Serializable;
import java.util.Objects;

public class QueryOrderEntity implements Serializable {
    public int packageType;
    public int status;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Equality and hash use packageType only, so replies that differ only in status compare
        // equal.
        if (o == null || QueryOrderEntity.class != o.getClass()) return false;
        QueryOrderEntity entity = (QueryOrderEntity) o;
        return packageType == entity.packageType;
    }

    public int getPackageType() {
        return packageType;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageType);
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

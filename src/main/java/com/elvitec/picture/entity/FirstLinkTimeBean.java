/*
 * Wraps a single DetailBean holding a string dt and an int status. detail is null until setDetail
 * is called, so a chained read such as getDetail().getDt() needs a null check first. Neither class
 * implements Serializable.
 */
package com.elvitec.picture.entity;

public class FirstLinkTimeBean {
    public DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean {
        public String dt;
        public int status;

        public String getDt() {
            return dt;
        }

        public int getStatus() {
            return status;
        }

        public void setDt(String dt) {
            this.dt = dt;
        }

        public void setStatus(int status) {
            this.status = status;
        }

    }
}

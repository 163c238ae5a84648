/*
 * Holds the order number and the WeChat pay request fields of a VIP purchase. It is Serializable,
 * with getters and no setters.
 */
package com.elvitec.picture.home.mypage.myvip;

import java.io.Serializable;

/**
 * Order of "/payment/buyVip": its number and the WeChat pay request fields.
 */
public class OrderVipPackageEntity implements Serializable {

    public String orderNo;
    public String partnerId;
    /**
     * partnerId, prepayId, nonceStr, timeStamp and sign are the pay request fields; timeStamp is
     * kept as a String.
     */
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String sign;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}

/*
 * Value object for one ad source, identified by AppID, PlaceID, Type and RequestCount. equals and
 * hashCode both use all four fields, so equal beans collapse to one entry in a HashSet or HashMap.
 * The fields are public and mutable, so changing one after insertion makes the entry unreachable
 * by lookup.
 */
package com.elvitec.ad.entity;

import java.io.Serializable;

public class AdSourceBean  implements Serializable {
    public String AppID;
    public String PlaceID;

    @Override
    public boolean equals(Object obj) {
        if(this==obj)
            return true;
        // Comparing getClass exactly means a subclass instance never equals an AdSourceBean.
        if(obj==null || obj.getClass()!=AdSourceBean.class)
            return false;
        AdSourceBean bean= (AdSourceBean) obj;
        // Two null IDs count as equal; a null ID and a non-null one never do.
        return (AppID==bean.AppID || (AppID!=null && AppID.equals(bean.AppID)))
                &&(PlaceID==bean.PlaceID || (PlaceID!=null && PlaceID.equals(bean.PlaceID)))
                &&(Type==bean.Type)&&(RequestCount==bean.RequestCount);
    }

    @Override
    public int hashCode() {
        // With both IDs null, Type 1 and RequestCount 2, the result is 7·31⁴ + 1·31 + 2 = 6464680.
        int hash=7;
        hash=31 * hash + (AppID == null ? 0 : AppID.hashCode());
        hash=31 * hash + (PlaceID == null ? 0 : PlaceID.hashCode());
        hash=31 * hash + Type;
        hash=31 * hash + RequestCount;
        return hash;
    }

    public int Type;
    public int RequestCount;

    public String getAppID() {
        return AppID;
    }

    public String getPlaceID() {
        return PlaceID;
    }

    public int getRequestCount() {
        return RequestCount;
    }

    public int getType() {
        return Type;
    }

    public void setAppID(String appID) {
        AppID = appID;
    }

    public void setPlaceID(String placeID) {
        PlaceID = placeID;
    }

    public void setRequestCount(int requestCount) {
        RequestCount = requestCount;
    }

    public void setType(int type) {
        Type = type;
    }
}

package app.unionid;

/**
 * Answer of UnionIdHttp.requestUnionID: the device's union id, or why there is none.
 */
public interface UnionIdCallback {

    void returnUnid(String unionId, String firstLinkTime, String appDeviceId);

    void returnError(String error);
}

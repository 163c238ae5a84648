/*
 * String keys for request headers that carry app and install identity and version data, plus two
 * keys used by secured endpoints.
 */
package app.http;

public class HeaderKeys{
	/** header key */
	public static final String coidKey          = "coid";
	public static final String ncoidKey         = "ncoid";
	public static final String unionIdKey       = "union_id";
	public static final String channelKey       = "channel";
	public static final String installChannelKey= "installChannel";
	public static final String firstLinkTimeKey = "FirstLinkTime";
	public static final String verCodeKey       = "verCode";
	public static final String verNameKey       = "verName";

	/**
	 * 安全接口需要的 header key
	 */
	public static final String tidKey  = "_tid";
	/**
	 * Both secured-endpoint keys begin with an underscore, unlike the keys above.
	 */
	public static final String signKey = "_sign";
}

/*
 * Supplies the values and hosts that the union-id requests use. The channel ids come from
 * HeadParams on each call and the version name and code are fixed strings. EncryInterceptor
 * returns a new EncryptInterceptor each time it is called.
 */
package app.unionid;

import com.elvitec.client.HeadParams;
import com.elvitec.client.HostConstants;

import app.http.EncryptInterceptor;
import okhttp3.Interceptor;

/**
 * The app values the union-id requests carry, and the hosts they go to.
 */
public class UnionIdConfig {

    public String coid() {
        return HeadParams.getCoid();
    }

    public String ncoid() {
        return HeadParams.getNcoid();
    }

    public String channelId() {
        return HeadParams.getChannelId();
    }

    public String verName() {
        return "1.3.604";
    }

    public String verCode() {
        return "1048";
    }

    public String uidHost() {
        return HostConstants._UID_HOME_HOST;
    }

    public String host() {
        return HostConstants._AD_SWITCH;
    }

    /**
     * HttpClient.synchronizedPost adds this interceptor to a derived client only when its encrypt
     * flag is set.
     */
    public Interceptor EncryInterceptor() {
        return new EncryptInterceptor();
    }
}

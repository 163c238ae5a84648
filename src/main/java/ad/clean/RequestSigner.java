package ad.clean;

import com.elvitec.client.HeadParams;

import java.security.MessageDigest;

/**
 * The "_tid"/"_sign" pair that the app/http stack adds to each request: a time-and-uuid id and its
 * MD5.
 */
public class RequestSigner {

    public static String getTid() {
        return HeadParams.getTid();
    }

    /**
     * Gives the 32-digit lowercase hex MD5 of the UTF-8 bytes, or "" on any failure, including
     * null tid.
     */
    public static String getSign(String tid) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            StringBuilder sb = new StringBuilder();
            for (byte b : md5.digest(tid.getBytes("UTF-8"))) {
                // %02x keeps leading zeros, e.g. byte 0x0a becomes "0a".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}

package app.unionid.utils;

/**
 * Build settings of the union-id part: debug logs and shows problems, release encrypts requests.
 */
public class AppConfig {

    /**
     * This is off by default, and LogUtil logs nothing while it is false.
     */
    public static boolean debug = false;

    public static final String SIGN_KEY = "UNION_ID_SIGN_KEY_PLACEHOLDER";
}

package com.heytap.msp.push;

/**
 * Stand-in for the OPPO (Heytap) push SDK (not served by any registry). The device never registers
 * with the vendor's push service here, so there is no registration id.
 */
public class HeytapPushManager {
    public static String getRegisterID() {
        return null;
    }
}

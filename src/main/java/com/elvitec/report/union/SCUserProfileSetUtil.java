/*
 * Puts the channel, version name and phone model into one JSON object and hands it to the Sensors
 * Analytics SDK as this install's profile. JSON or SDK exceptions are printed and swallowed, so
 * callers never see a failure.
 */
package com.elvitec.report.union;

import com.elvitec.client.HeadParams;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

public class SCUserProfileSetUtil {

    /**
     * Sets the analytics user profile of this install (channel, app version, device model).
     */
    public static void profileSet() {
        try {
            JSONObject properties = new JSONObject();
            properties.put("channel", HeadParams.getChannelId());
            // A null version name leaves the key out, because JSONObject.put with a null value
            // removes the mapping.
            properties.put("app_version", BaseHttpParamUtils.getAppVersionName());
            properties.put("phone_model", BaseHttpParamUtils.getPhoneModel());
            SensorsDataAPI.sharedInstance().profileSet(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Serializable response holder with an int code, a message and a ReportInfoDataEntity payload,
 * plus string constants for codes and key names. Nothing here checks or maps the code.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

public class ReportInfoEntity<T> implements Serializable {

    public int code;

    public String message;

    public ReportInfoDataEntity data;

    // 服务端错误
    public static final String REPORTINFO_CODE_SERVER = "500";

    /**
     * These code constants are strings while code is an int, so a comparison needs a conversion
     * such as String.valueOf(code).equals(REPORTINFO_CODE_CHECK).
     */
    public static final String REPORTINFO_CODE_FUN= "5101";

    public static final String REPORTINFO_CODE_CHECK = "5001";

    public static final String REPORTINFO_NONCE = "nonce";
    public static final String REPORTINFO_APPVERSION = "appVersion";
    public static final String REPORTINFO_TIMESTAMP = "timestamp";
    public static final String REPORTINFO_SIGNATURE = "signature";


    public int getCode() {
        return code;
    }

    public ReportInfoDataEntity getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(ReportInfoDataEntity data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

package com.seldeno.next.common.entity;

/**
 * 智能美化的一档参数（服务端下发）
 */
public class ImageParams {

    /** 档位：1 最弱，2 居中，3 最强 */
    private int configType;

    public int getConfigType() {
        return configType;
    }
}

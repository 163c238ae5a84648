/*
 * Serializable holder for a single integer ConfigValue, read and written through a plain getter
 * and setter.
 */
package com.elvitec.ad.entity;

import java.io.Serializable;

public class TagsConfigBean implements Serializable {
    public int ConfigValue;

    public int getConfigValue() {
        return ConfigValue;
    }

    public void setConfigValue(int configValue) {
        ConfigValue = configValue;
    }
}

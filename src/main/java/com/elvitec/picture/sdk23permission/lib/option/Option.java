package com.elvitec.picture.sdk23permission.lib.option;

import com.elvitec.picture.sdk23permission.lib.runtime.option.RuntimeOption;

/**
 * What can be asked of a permission host.
 */
public interface Option {
    RuntimeOption runtime();
}

package com.elvitec.picture.sdk23permission.lib.runtime.option;

import com.elvitec.picture.sdk23permission.lib.Action;

import java.util.List;

/**
 * A runtime permission request being set up; start() checks and asks.
 */
public interface RuntimeOption {
    RuntimeOption permission(String[]... groups);

    RuntimeOption onGranted(Action<List<String>> granted);

    RuntimeOption onDenied(Action<List<String>> denied);

    void start();
}

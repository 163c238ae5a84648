package com.elvitec.picture.sdk23permission.lib;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.elvitec.picture.sdk23permission.lib.option.Option;
import com.elvitec.picture.sdk23permission.lib.source.Source;

import java.util.List;

/**
 * Entry of the runtime permission requests: with(host).runtime().permission(...).onGranted(...)
 * .onDenied(...).start().
 */
public class AndPermission {

    public static Option with(Context context) {
        return new Boot(new Source(context));
    }

    public static Option with(Fragment fragment) {
        return new Boot(new Source(fragment.getActivity()));
    }

    /**
     * Some permissions were refused with "don't ask again": the system shows no dialog for them
     * any more, only the settings screen can grant them.
     */
    public static boolean hasAlwaysDeniedPermission(Context context, List<String> deniedPermissions) {
        return new Source(context).hasAlwaysDenied(deniedPermissions);
    }

    public static boolean hasAlwaysDeniedPermission(Activity activity, List<String> deniedPermissions) {
        return new Source(activity).hasAlwaysDenied(deniedPermissions);
    }

    public static boolean hasAlwaysDeniedPermission(Fragment fragment, List<String> deniedPermissions) {
        return new Source(fragment.getActivity()).hasAlwaysDenied(deniedPermissions);
    }
}

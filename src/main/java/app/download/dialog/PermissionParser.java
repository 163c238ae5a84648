package app.download.dialog;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The readable name of each Android permission, as the system labels it.
 */
public class PermissionParser {

    /**
     * Returns a map that fills itself on get: a permission name not yet stored is looked up in the
     * PackageManager and its label cached. Only get does this, so containsKey and iteration see
     * only looked-up names, and a name that is not found is stored as null and looked up again on
     * the next get.
     */
    public static Map<String, String> parsePermissionJson(Context context) {
        PackageManager pm = context.getPackageManager();
        Map<String, String> names = new HashMap<String, String>() {
            @Override
            public String get(Object key) {
                String name = super.get(key);
                if (name == null && key instanceof String) {
                    try {
                        // Flags 0 ask for the basic info only; loadLabel gives the system's
                        // readable label for the permission string.
                        PermissionInfo info = pm.getPermissionInfo((String) key, 0);
                        name = String.valueOf(info.loadLabel(pm));
                    } catch (PackageManager.NameNotFoundException e) {
                        name = null;
                    }
                    put((String) key, name);
                }
                return name;
            }
        };
        return names;
    }
}

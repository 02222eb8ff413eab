// Stand-in for RongCloud's PermissionCheckUtil: checks runtime permissions and names the ones refused.
package io.rong.imkit.utilities;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionCheckUtil {

    public static boolean checkPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static String getNotGrantedPermissionMsg(Context context, String[] permissions, int[] grantResults) {
        PackageManager pm = context.getPackageManager();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            String name = permissions[i];
            try {
                name = pm.getPermissionInfo(permissions[i], 0).loadLabel(pm).toString();
            } catch (PackageManager.NameNotFoundException e) {
                // keep the permission's own name
            }
            if (names.length() > 0) {
                names.append("、");
            }
            names.append(name);
        }
        return "请在设置中开启以下权限：" + names;
    }
}

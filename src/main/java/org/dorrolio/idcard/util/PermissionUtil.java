package org.dorrolio.idcard.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtil {
    /* **************************************************
        * Check permission provided or not
        * @param permissionName - name of the permission
        * @return - true if permission granted otherwise false
         * ************************************************** */
    public static boolean checkPermission(Context context, String permissionName) {
        // True only for PERMISSION_GRANTED; any other result gives false.
        if (ContextCompat.checkSelfPermission(context, permissionName)
                == PackageManager.PERMISSION_GRANTED) {
            return  true ;
        }else {
            return  false ;
        }

    }

   /* **************************************************
        * if permission not granted requesting for permision
        * @param perName - permission name to be requested
        * @param requestCode
         * ************************************************** */
    public static void requestPermission(Activity mActivity, String perName, int requestCode) {
        // Returns at once. The user's answer arrives later in the activity's
        // onRequestPermissionsResult with this requestCode.
        if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, perName)){
            ActivityCompat.requestPermissions(mActivity, new String[]{perName}, requestCode);
        } else {
            ActivityCompat.requestPermissions(mActivity, new String[]{perName}, requestCode);
        }
    }
}

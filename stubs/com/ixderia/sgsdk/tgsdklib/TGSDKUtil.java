// Stand-in for the TGSDK host's utilities.
package com.ixderia.sgsdk.tgsdklib;

import android.util.Log;

public class TGSDKUtil {
    public static void debug(String message) {
        Log.d("TGSDK", message);
    }
}

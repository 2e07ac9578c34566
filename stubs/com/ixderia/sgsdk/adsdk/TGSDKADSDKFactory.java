// Stand-in for the TGSDK host's adapter factory: the params check.
package com.ixderia.sgsdk.adsdk;

import android.text.TextUtils;

import com.ixderia.sgsdk.tgsdklib.ad.TGSDKAD;

public class TGSDKADSDKFactory {
    public static boolean checkADSDKParams(String name, String key) {
        return !TextUtils.isEmpty(TGSDKAD.SGPROMO.get(key));
    }
}

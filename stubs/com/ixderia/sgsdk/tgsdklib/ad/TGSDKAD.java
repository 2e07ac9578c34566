// Stand-in for the TGSDK host's ad session: its Context and SGPROMO config.
package com.ixderia.sgsdk.tgsdklib.ad;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class TGSDKAD {
    public static final Map<String, String> SGPROMO = new HashMap<>();
    private final Context context;

    public TGSDKAD(Context context, Map<String, String> sgpromo) {
        this.context = context;
        SGPROMO.clear();
        SGPROMO.putAll(sgpromo);
    }

    public Context getContext() {
        return context;
    }

    public String getFromSGPROMO(String key) {
        return SGPROMO.get(key);
    }
}

/*
 * Supplies the fixed version string for the AdColony adapter subclass.
 */
package com.ixderia.sgsdk.adsdk;

import com.ixderia.sgsdk.tgsdklib.ad.ITGSDKAD;

public abstract class TGSDKADAdcolonyVersion implements ITGSDKAD {
    @Override
    public String version() {
        return "1.4.0.0.0";
    }
}

// Stand-in for the TGSDK host's ad request config.
package com.ixderia.sgsdk.tgsdklib.ad;

public class TGSDKADConfig {
    public TGAdType type;
}

// Stand-in for the TGSDK host's ad types.
package com.ixderia.sgsdk.tgsdklib.ad;

public enum TGAdType {
    TGAdType3rdAward, TGAdType3rdVideo, TGAdType3rdCP, TGAdType3rdPop
}

// Stand-in for the TGSDK host's preload listener.
package com.ixderia.sgsdk.tgsdklib.ad;

public interface ITGPreloadListener {
    void onVideoADLoaded(String name);
    void onCPADLoaded(String name);
}

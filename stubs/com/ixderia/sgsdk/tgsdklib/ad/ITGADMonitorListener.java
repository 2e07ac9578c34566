// Stand-in for the TGSDK host's ad monitor listener.
package com.ixderia.sgsdk.tgsdklib.ad;

public interface ITGADMonitorListener {
    void onADSkip(String name);
}

// Stand-in for the TGSDK host's ad listener.
package com.ixderia.sgsdk.tgsdklib.ad;

public interface ITGADListener {
    void onShowSuccess(String name);
    void onShowFailed(String name, String error);
    void onADComplete(String name);
    void onADClose(String name);
}

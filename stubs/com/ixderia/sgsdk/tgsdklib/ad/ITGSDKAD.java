// Stand-in for the TGSDK host's adapter interface.
package com.ixderia.sgsdk.tgsdklib.ad;

import android.app.Activity;
import android.content.Intent;

public interface ITGSDKAD {
    String version();
    String name();
    String platformId();
    boolean checkParams(TGSDKAD ad);
    void init(TGSDKAD ad);
    void preload(TGSDKAD ad, TGSDKADConfig adconfig, ITGPreloadListener listener);
    boolean couldShow(TGSDKADConfig adconfig);
    void setADListener(ITGADListener listener);
    void setRewardVideoADListener(ITGRewardVideoADListener listener);
    void setADMonitorListener(ITGADMonitorListener listener);
    void show(Activity activity, TGSDKAD ad, TGSDKADConfig adconfig);
    void back(Activity activity);
    void onStart(Activity activity);
    void onStop(Activity activity);
    void onPause(Activity activity);
    void onResume(Activity activity);
    void onDestroy(Activity activity);
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent);
}

/*
 * Drives the AdColony adapter once by hand under Robolectric and prints what happens instead of
 * asserting. It builds the SGPROMO config from JVM system properties and stops if checkParams
 * rejects it. Otherwise it registers one printing proxy as every listener, preloads, and drains
 * the main looper. It then calls couldShow and show for each ad type plus null, and ends with
 * pause and resume.
 */
package com.ixderia.sgsdk.adsdk;

import android.app.Activity;

import com.ixderia.sgsdk.tgsdklib.ad.*;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdcolonyExample {
    @Test
    public void run() {
        // Routes android.util.Log output to standard output, so log lines appear among the printed
        // callbacks.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, String> config = new HashMap<>();
        for (String key : new String[] {"AdcolonyAppId", "AdcolonyInterstitialZoneId", "AdcolonyIncentivizedZoneId"}) {
            // Keys without a -D system property are left out of the map, and the unit tests expect
            // checkParams to reject a null value for any key.
            if (System.getProperty(key) != null) config.put(key, System.getProperty(key));
        }
        TGSDKAD ad = new TGSDKAD(activity, config);
        TGSDKADAdcolony adapter = new TGSDKADAdcolony();
        System.out.println(adapter.name() + " " + adapter.platformId() + " " + adapter.version() + " checkParams " + adapter.checkParams(ad));
        if (!adapter.checkParams(ad)) {
            System.out.println("checkParams failed: the host would not use this adapter");
            return;
        }
        Object printer = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ITGADListener.class, ITGADMonitorListener.class,
                ITGPreloadListener.class, ITGRewardVideoADListener.class}, (p, m, a) -> System.out.printf("%s %s%n", m.getName(), Arrays.toString(a)));
        adapter.init(ad);
        adapter.setADListener((ITGADListener) printer);
        adapter.setADMonitorListener((ITGADMonitorListener) printer);
        adapter.setRewardVideoADListener((ITGRewardVideoADListener) printer);
        adapter.preload(ad, new TGSDKADConfig(), (ITGPreloadListener) printer);
        // Runs the tasks queued on the main looper, so availability and load callbacks print
        // before the show loop starts.
        ShadowLooper.idleMainLooper();
        TGSDKADConfig adconfig = new TGSDKADConfig();
        for (TGAdType type : Arrays.asList(TGAdType.TGAdType3rdAward, TGAdType.TGAdType3rdVideo, TGAdType.TGAdType3rdCP, TGAdType.TGAdType3rdPop, null)) {
            adconfig.type = type;
            System.out.println(type + " couldShow " + adapter.couldShow(adconfig));
            adapter.show(activity, ad, adconfig);
        }
        adapter.onPause(activity);
        adapter.onResume(activity);
    }
}

/*
 * Tests the AdColony adapter under Robolectric against the com.jirbo.adcolony classes of this
 * build, which mark configured zones available on the main looper and play an available ad at
 * once. JUnit builds fresh fields for each test. One proxy implements all four TGSDK listener
 * interfaces and records only method names, so each test compares an exact callback sequence.
 * started() readies the adapter with zones vz1 and vz2 before the tests probe couldShow, show and
 * the AdColony callbacks.
 */
package com.ixderia.sgsdk.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixderia.sgsdk.tgsdklib.ad.*;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyV4VCAd;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TGSDKADAdcolonyTest {
    /**
     * ad() pairs these keys with its arguments by position: app id, interstitial zone, then
     * incentivized zone.
     */
    private static final String[] KEYS = {"AdcolonyAppId", "AdcolonyInterstitialZoneId", "AdcolonyIncentivizedZoneId"};
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final TGSDKADAdcolony adapter = new TGSDKADAdcolony();
    private final List<String> events = new ArrayList<>();
    private final Object listener = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ITGADListener.class,
            ITGADMonitorListener.class, ITGPreloadListener.class, ITGRewardVideoADListener.class}, (p, m, a) -> events.add(m.getName()));

    /**
     * Needs at least three values, or it throws ArrayIndexOutOfBoundsException. Each new TGSDKAD
     * clears and refills the shared static SGPROMO map.
     */
    private TGSDKAD ad(String... values) {
        Map<String, String> config = new HashMap<>();
        for (int i = 0; i < KEYS.length; i++) config.put(KEYS[i], values[i]);
        return new TGSDKAD(activity, config);
    }

    /**
     * Listeners are set before preload and the looper is drained last, so callbacks posted to the
     * main looper during setup reach events.
     */
    private TGSDKAD started() {
        TGSDKAD ad = ad("app1", "vz1", "vz2");
        adapter.init(ad);
        adapter.setADListener((ITGADListener) listener);
        adapter.setADMonitorListener((ITGADMonitorListener) listener);
        adapter.setRewardVideoADListener((ITGRewardVideoADListener) listener);
        adapter.preload(ad, new TGSDKADConfig(), (ITGPreloadListener) listener);
        ShadowLooper.idleMainLooper();
        return ad;
    }

    private static TGSDKADConfig config(TGAdType type) {
        TGSDKADConfig config = new TGSDKADConfig();
        config.type = type;
        return config;
    }

    @Test
    public void checkParamsNeedsEveryKey() {
        assertTrue(adapter.checkParams(ad("app1", "vz1", "vz2")));
        for (int i = 0; i < KEYS.length; i++) {
            for (String bad : new String[] {null, ""}) {
                String[] values = {"app1", "vz1", "vz2"};
                values[i] = bad;
                assertFalse(adapter.checkParams(ad(values)));
            }
        }
    }

    @Test
    public void preloadReportsEachZoneAndReadiness() {
        started();
        adapter.onAdColonyAdAvailabilityChange(false, "other");
        for (TGAdType type : TGAdType.values()) assertTrue(adapter.couldShow(config(type)));
        assertFalse(adapter.couldShow(new TGSDKADConfig()));
        // The upper-case ids expect zone matching to ignore case, and once both zones are lost no
        // type may show.
        adapter.onAdColonyAdAvailabilityChange(false, "VZ2");
        adapter.onAdColonyAdAvailabilityChange(false, "VZ1");
        for (TGAdType type : TGAdType.values()) assertFalse(adapter.couldShow(config(type)));
        // Exactly two load events are allowed, CP before video, and losing zones must add none.
        assertEquals(List.of("onCPADLoaded", "onVideoADLoaded"), events);
    }

    @Test
    public void showReportsCallbacksInOrder() {
        TGSDKAD ad = started();
        events.clear();
        adapter.show(activity, ad, config(TGAdType.TGAdType3rdAward));
        assertEquals(List.of("onShowSuccess", "onADAwardSuccess", "onADAwardSuccess", "onADComplete", "onADClose"), events);
        for (TGAdType type : List.of(TGAdType.TGAdType3rdVideo, TGAdType.TGAdType3rdCP, TGAdType.TGAdType3rdPop)) {
            events.clear();
            adapter.show(activity, ad, config(type));
            assertEquals(List.of("onShowSuccess", "onADComplete", "onADClose"), events);
        }
        events.clear();
        adapter.show(activity, ad, new TGSDKADConfig());
        assertEquals(List.of("onShowFailed"), events);
        events.clear();
        // This TGSDKAD overwrites the shared SGPROMO zones with none, which was never configured
        // here, so the award is expected to fail and close with no show success.
        adapter.show(activity, ad("app1", "none", "none"), config(TGAdType.TGAdType3rdAward));
        assertEquals(List.of("onADAwardFailed", "onADClose"), events);
    }

    @Test
    public void skippedOrCanceledAttemptReportsSkip() {
        started();
        for (int i = 0; i < 3; i++) {
            // The ad has no listener and is never shown: pass 0 cancels it, and passes 1 and 2
            // skip it.
            AdColonyAd ad = new AdColonyV4VCAd("vz2");
            if (i == 0) ad.markCanceled(); else ad.markSkipped();
            // With the ad listener cleared, the third pass expects only the reward failure, with
            // no skip, no close and no exception.
            if (i == 2) adapter.setADListener(null);
            events.clear();
            adapter.onAdColonyAdAttemptFinished(ad);
            assertEquals(i < 2 ? List.of("onADAwardFailed", "onADSkip", "onADClose") : List.of("onADAwardFailed"), events);
        }
    }

    @Test
    public void pauseAndResumeReachAdColony() {
        // Runs without init, so a fresh adapter must accept pause and resume; AdColony.pause and
        // resume log these messages under the AdColony tag.
        adapter.onPause(activity);
        adapter.onResume(activity);
        assertEquals("pause", ShadowLog.getLogsForTag("AdColony").get(0).msg);
        assertEquals("resume", ShadowLog.getLogsForTag("AdColony").get(1).msg);
    }
}

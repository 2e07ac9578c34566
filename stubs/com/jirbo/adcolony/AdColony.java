// Stand-in for the AdColony SDK: zones become available on the main looper.
package com.jirbo.adcolony;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdColony {
    static final Set<String> available = new HashSet<>();
    static final List<AdColonyAdAvailabilityListener> availabilityListeners = new ArrayList<>();
    static final List<AdColonyV4VCListener> v4vcListeners = new ArrayList<>();

    public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
        // Unlike the real SDK, which fetches ads over the network, this marks each zone ready on
        // the next main-looper turn, ignoring appId.
        new Handler(Looper.getMainLooper()).post(() -> {
            for (String zoneId : zoneIds) {
                available.add(zoneId);
                for (AdColonyAdAvailabilityListener listener : availabilityListeners) {
                    listener.onAdColonyAdAvailabilityChange(true, zoneId);
                }
            }
        });
    }

    public static void addAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {
        availabilityListeners.add(listener);
    }

    public static void addV4VCListener(AdColonyV4VCListener listener) {
        v4vcListeners.add(listener);
    }

    public static void pause() {
        Log.d("AdColony", "pause");
    }

    public static void resume(Activity activity) {
        Log.d("AdColony", "resume");
    }
}

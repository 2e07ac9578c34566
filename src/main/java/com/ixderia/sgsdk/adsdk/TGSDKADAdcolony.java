/*
 * Adapts the AdColony SDK to the ITGSDKAD contract so the host ad layer can configure, check, show
 * and track incentivized and interstitial ads. init reads an app id and two zone ids from the
 * promo config, configures AdColony, and registers this object for availability and reward
 * callbacks. Availability callbacks set per-zone ready flags that couldShow reads. show builds an
 * ad for the zone that matches the requested type. AdColony's start, finish and reward callbacks
 * are forwarded to whichever listeners have been set, each guarded by a null check.
 */
package com.ixderia.sgsdk.adsdk;

import android.app.Activity;
import android.content.Intent;

import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;
import com.jirbo.adcolony.AdColonyVideoAd;
import com.ixderia.sgsdk.tgsdklib.TGSDKUtil;
import com.ixderia.sgsdk.tgsdklib.ad.ITGADListener;
import com.ixderia.sgsdk.tgsdklib.ad.ITGADMonitorListener;
import com.ixderia.sgsdk.tgsdklib.ad.ITGPreloadListener;
import com.ixderia.sgsdk.tgsdklib.ad.ITGRewardVideoADListener;
import com.ixderia.sgsdk.tgsdklib.ad.TGAdType;
import com.ixderia.sgsdk.tgsdklib.ad.TGSDKAD;
import com.ixderia.sgsdk.tgsdklib.ad.TGSDKADConfig;

public class TGSDKADAdcolony extends TGSDKADAdcolonyVersion implements AdColonyAdAvailabilityListener, AdColonyV4VCListener, AdColonyAdListener {
    private ITGADListener listener = null;
    private ITGPreloadListener preloadListener = null;
    private ITGRewardVideoADListener rewardAdListener = null;
    private ITGADMonitorListener monitorListener = null;

    /**
     * Stay null until init runs, so availability events that arrive before then match no zone and
     * are ignored.
     */
    private String incentivizedZoneId = null;
    private String interstitialZoneId = null;

    /**
     * Written only by onAdColonyAdAvailabilityChange, so couldShow answers false until AdColony
     * reports the zone available.
     */
    private boolean incentivizedCouldShow = false;
    private boolean interstitialCouldShow = false;

    @Override
    public void init(TGSDKAD ad) {
        String app_id = ad.getFromSGPROMO("AdcolonyAppId");
        interstitialZoneId = ad.getFromSGPROMO("AdcolonyInterstitialZoneId");
        incentivizedZoneId = ad.getFromSGPROMO("AdcolonyIncentivizedZoneId");
        String client_options = null;
        // The cast requires the ad's context to be an Activity; any other Context type throws
        // ClassCastException here.
        AdColony.configure((Activity) ad.getContext(), client_options, app_id, interstitialZoneId, incentivizedZoneId);

        // Both registrations pass this object, so the availability and V4VC reward callbacks below
        // receive AdColony's events.
        AdColony.addAdAvailabilityListener(this);
        AdColony.addV4VCListener(this);
    }

    @Override
    public boolean checkParams(TGSDKAD ad) {
        // All three keys must pass, and && stops at the first key that fails.
        return TGSDKADSDKFactory.checkADSDKParams(this.name(), "AdcolonyAppId") && TGSDKADSDKFactory.checkADSDKParams(this.name(), "AdcolonyInterstitialZoneId") && TGSDKADSDKFactory.checkADSDKParams(this.name(), "AdcolonyIncentivizedZoneId");
    }

    @Override
    public String name() {
        return "adcolony";
    }

    @Override
    public String platformId() {
        return "4";
    }

    @Override
    public void preload(TGSDKAD ad, TGSDKADConfig adconfig, ITGPreloadListener listener) {
        // Nothing is loaded here; the stored listener is notified later, when AdColony reports a
        // zone as available.
        preloadListener = listener;
    }

    @Override
    public boolean couldShow(TGSDKADConfig adconfig) {
        // The award type maps to the incentivized zone, and video, CP and pop share the
        // interstitial zone; for example, TGAdType3rdPop returns interstitialCouldShow, and any
        // other type returns false.
        if (adconfig.type == TGAdType.TGAdType3rdAward) {
            return incentivizedCouldShow;
        } else if (adconfig.type == TGAdType.TGAdType3rdVideo || adconfig.type == TGAdType.TGAdType3rdCP || adconfig.type == TGAdType.TGAdType3rdPop) {
            return interstitialCouldShow;
        } else {
            return false;
        }
    }

    @Override
    public void setADListener(ITGADListener l) {
        listener = l;
    }

    @Override
    public void setRewardVideoADListener(ITGRewardVideoADListener listener) {
        rewardAdListener = listener;
    }

    @Override
    public void setADMonitorListener(ITGADMonitorListener listener) {
        monitorListener = listener;
    }

    @Override
    public void show(Activity activity, TGSDKAD ad, TGSDKADConfig adconfig) {
        if (TGAdType.TGAdType3rdAward == adconfig.type) {
            // Reads the zone id again under the same key that init used, so it matches the
            // incentivized zone passed to configure.
            String v4vc_zone_id = ad.getFromSGPROMO("AdcolonyIncentivizedZoneId");
            // withListener(this) sends this ad's start and finish events to onAdColonyAdStarted
            // and onAdColonyAdAttemptFinished.
            AdColonyV4VCAd v4vc_ad = new AdColonyV4VCAd(v4vc_zone_id).withListener(this);
            v4vc_ad.show();
        } else if (adconfig.type == TGAdType.TGAdType3rdVideo || adconfig.type == TGAdType.TGAdType3rdCP || adconfig.type == TGAdType.TGAdType3rdPop) {
            String zone_id = ad.getFromSGPROMO("AdcolonyInterstitialZoneId");
            AdColonyVideoAd interstitial_ad = new AdColonyVideoAd(zone_id).withListener(this);
            interstitial_ad.show();
        } else {
            // Unsupported types never reach AdColony; the failure goes only to the ad listener, if
            // one is set.
            TGSDKUtil.debug("I am adcolony, I could to play vedio ad.");
            if (listener != null)
                listener.onShowFailed(this.name(), "I am adcolony, I could to play vedio ad.");
        }
    }

    @Override
    public void back(Activity activity) {
    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onStop(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {
        // Forwards host lifecycle events so AdColony can pause and later resume with the current
        // activity.
        AdColony.pause();
    }

    @Override
    public void onResume(Activity activity) {
        AdColony.resume(activity);
    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void onAdColonyV4VCReward(AdColonyV4VCReward adColonyV4VCReward) {
        // Arrives through the V4VC listener registered in init; a failed reward is reported with
        // an empty reason.
        TGSDKUtil.debug("Adcolony onAdColonyV4VCReward: " + adColonyV4VCReward.name());
        if (rewardAdListener != null) {
            if (adColonyV4VCReward.success()) {
                rewardAdListener.onADAwardSuccess(this.name());
            } else {
                rewardAdListener.onADAwardFailed(this.name(), "");
            }
        }
    }

    @Override
    public void onAdColonyAdAttemptFinished(AdColonyAd adColonyAd) {
        TGSDKUtil.debug("Adcolony onAdColonyAdAttemptFinished: " + adColonyAd.getZoneID() + " with canceled:" + adColonyAd.canceled() + " skipped:" + adColonyAd.skipped() + " shown:" + adColonyAd.shown());

        // The reward listener hears only about incentivized attempts. Success means shown and
        // neither canceled nor skipped.
        if (rewardAdListener != null && adColonyAd instanceof AdColonyV4VCAd) {
            // A play that was shown but skipped, for example shown=true and skipped=true, still
            // counts as a failed award.
            if (adColonyAd.canceled() || adColonyAd.skipped() || !adColonyAd.shown()) {
                rewardAdListener.onADAwardFailed(this.name(), "Adcolony AD Finished with canceled:" + adColonyAd.canceled() + " skipped:" + adColonyAd.skipped() + " shown:" + adColonyAd.shown());
            } else {
                rewardAdListener.onADAwardSuccess(this.name());
            }
        }
        if (listener != null) {
            // Canceled or skipped plays go to the monitor as a skip with no complete event;
            // otherwise only a shown ad completes. With canceled, skipped and shown all false,
            // only close is sent.
            if (adColonyAd.canceled() || adColonyAd.skipped()) {
                if (monitorListener != null)
                    monitorListener.onADSkip(this.name());
            } else if (adColonyAd.shown()) {
                listener.onADComplete(this.name());
            }

            // Close is sent for every finished attempt while an ad listener is set, whatever the
            // outcome.
            listener.onADClose(this.name());
        }
    }

    @Override
    public void onAdColonyAdStarted(AdColonyAd adColonyAd) {
        TGSDKUtil.debug("Adcolony onAdColonyAdStarted" + adColonyAd.getZoneID());
        // Show success is reported when playback starts, before the attempt finishes.
        if (listener != null)
            listener.onShowSuccess(this.name());
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {

    }

    // Tracks per-zone readiness and reports newly available ads to the preload listener
    @Override
    public void onAdColonyAdAvailabilityChange(boolean available, String zoneId) {
        TGSDKUtil.debug("Adcolony onAdColonyAdAvailabilityChange: " + zoneId + ", " + available);
        // Zone ids are compared without regard to case; a zone that matches neither configured id
        // changes nothing.
        if (zoneId != null) {
            if (incentivizedZoneId != null && zoneId.equalsIgnoreCase(incentivizedZoneId)) {
                incentivizedCouldShow = available;
                // When a zone becomes unavailable, only its flag is cleared and no listener is
                // told.
                if (available && preloadListener != null) {
                    preloadListener.onVideoADLoaded(name());
                }
            } else if (interstitialZoneId != null && zoneId.equalsIgnoreCase(interstitialZoneId)) {
                interstitialCouldShow = available;
                if (available && preloadListener != null) {
                    preloadListener.onCPADLoaded(name());
                }
            }
        }
    }
}

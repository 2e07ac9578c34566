// Stand-in for the AdColony SDK's rewarded (V4VC) ad.
package com.jirbo.adcolony;

public class AdColonyV4VCAd extends AdColonyAd {
    public AdColonyV4VCAd(String zoneId) {
        super(zoneId);
    }

    public AdColonyV4VCAd withListener(AdColonyAdListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    void played() {
        for (AdColonyV4VCListener v4vcListener : AdColony.v4vcListeners) {
            // Reward named by zone ID; AdColony uses currency name.
            v4vcListener.onAdColonyV4VCReward(new AdColonyV4VCReward(getZoneID(), !canceled() && !skipped()));
        }
    }
}

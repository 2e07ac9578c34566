// Stand-in for the AdColony SDK's ad, played at once in an available zone.
package com.jirbo.adcolony;

public class AdColonyAd {
    private final String zoneId;
    AdColonyAdListener listener;
    private boolean canceled, skipped, shown;

    AdColonyAd(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneID() {
        return zoneId;
    }

    public boolean canceled() {
        return canceled;
    }

    public boolean skipped() {
        return skipped;
    }

    public boolean shown() {
        return shown;
    }

    public void markCanceled() {
        canceled = true;
    }

    public void markSkipped() {
        skipped = true;
    }

    /**
     * Runs the callbacks at once inside show; the real SDK first plays a fullscreen video.
     */
    public void show() {
        if (AdColony.available.contains(zoneId)) {
            shown = true;
            listener.onAdColonyAdStarted(this);
            played();
        }
        listener.onAdColonyAdAttemptFinished(this);
    }

    void played() {
    }
}

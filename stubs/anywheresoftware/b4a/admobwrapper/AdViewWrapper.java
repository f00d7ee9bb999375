// Stand-in for the B4A AdMob library (banner, interstitial, rewarded, MobileAds): no ad is ever served; loads end in FailedToReceiveAd.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
    private static final String NO_FILL = "3"; // AdMob NO_FILL
    private BA ba;
    private String eventName;

    /** The banner is a plain empty View. */
    public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
        Initialize(ba, eventName);
        this.ba = ba;
        this.eventName = eventName.toLowerCase();
    }

    public void LoadAd() {
        ba.raiseEventFromUI(getObject(), eventName + "_failedtoreceivead", NO_FILL);
    }

    /**
     * Pause and Resume have empty bodies in this stub, whereas the AdMob library forwards them to
     * the banner's AdView.
     */
    public void Pause() {
    }

    public void Resume() {
    }

    /** Interstitial: never ready, LoadAd ends in FailedToReceiveAd. */
    public static class InterstitialAdWrapper extends AbsObjectWrapper<String> {
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName, String adUnitId) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase();
            setObject(adUnitId);
        }

        public void LoadAd(BA ba) {
            this.ba.raiseEventFromUI(this, eventName + "_failedtoreceivead", NO_FILL);
        }

        public boolean getReady() {
            return false;
        }

        public void Show(BA ba) {
        }
    }

    /** Rewarded ad: never ready and never rewards. */
    public static class RewardedVideoAdWrapper extends AbsObjectWrapper<String> {
        private BA ba;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            setObject(eventName.toLowerCase());
        }

        public void LoadAd(BA ba, String adUnitId) {
            this.ba.raiseEventFromUI(this, getObject() + "_failedtoreceivead", NO_FILL);
        }

        public boolean getReady() {
            return false;
        }

        public void Show(BA ba) {
        }
    }

    /** SDK start: raises MobileAds_Ready (sender: this wrapper). */
    public static class MobileAdsWrapper {
        public Object Initialize(BA ba) {
            ba.raiseEventFromUI(this, "mobileads_ready");
            return this;
        }
    }
}

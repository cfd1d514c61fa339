// Stand-in for the Google Mobile Ads SDK (not served): serves no ad.
package common;

import ads.OnInitializationCompleteListener;
import adsinternal.AdsSettingsManager;

public class InitCompleteRunnable implements Runnable {
    private final AdsSettingsManager manager;
    private final OnInitializationCompleteListener listener;

    public InitCompleteRunnable(AdsSettingsManager manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(manager.getInitializationStatus());
    }
}

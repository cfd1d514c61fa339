// Stand-in for the Google Mobile Ads SDK (not served): serves no ad.
package common;

import adsinternal.AdsSettingsManager;

public class InitCompleteRunnable implements Runnable {
    private final AdsSettingsManager manager;
    private final n2.c_2 listener;

    public InitCompleteRunnable(AdsSettingsManager manager, n2.c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.getInitializationStatus());
    }
}

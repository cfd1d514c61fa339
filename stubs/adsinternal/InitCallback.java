// Stand-in for the Google Mobile Ads SDK (not served): serves no ad.
package adsinternal;

import ads.OnInitializationCompleteListener;
import common.InitCompleteRunnable;

public class InitCallback {
    private final AdsSettingsManager manager;

    public InitCallback(AdsSettingsManager manager) {
        this.manager = manager;
    }

    /** Marks the manager started and tells each queued listener once, on the main thread. */
    public void onInitialized() {
        synchronized (manager.lock) {
            manager.initializing = false;
            manager.initialized = true;
            for (OnInitializationCompleteListener listener : manager.listeners) {
                UiHandlers.mainHandler.post(new InitCompleteRunnable(manager, listener));
            }
            manager.listeners.clear();
        }
    }
}

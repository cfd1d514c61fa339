// Stand-in for the Google Mobile Ads SDK (not served): serves no ad.
package adsinternal;

import wrapper.Wrapper;

public class AdsClient {
    private InitCallback initCallback;

    public void setInitializationCallback(InitCallback callback) {
        this.initCallback = callback;
    }

    public void setAdapterFactory(AdapterFactory factory) {
    }

    /** Nothing to start: reports completion to the callback at once. */
    public void initialize() {
        if (initCallback != null) {
            initCallback.onInitialized();
        }
    }

    public void configure(Object options, Wrapper<?> wrapper) {
    }
}

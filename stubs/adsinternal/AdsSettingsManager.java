// Stand-in for the Google Mobile Ads SDK (not served): serves no ad.
package adsinternal;

import ads.InitializationStatus;
import ads.OnInitializationCompleteListener;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AdsSettingsManager {
    private static final AdsSettingsManager INSTANCE = new AdsSettingsManager();

    public final Object lock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public AdsClient client;
    public final Object requestConfiguration = new Object();
    public InitializationStatus initStatus;

    public static AdsSettingsManager getInstance() {
        return INSTANCE;
    }

    public InitializationStatus getInitializationStatus() {
        if (initStatus == null) {
            initStatus = new SdkState(this);
        }
        return initStatus;
    }

    public void createClient(Context context) {
        if (client == null) {
            client = new AdsClient();
        }
    }

    /**
     * Returns a fixed "0.0.0" in this stub, while the Mobile Ads SDK reports its own version.
     */
    public String getVersionString() {
        return "0.0.0";
    }
}

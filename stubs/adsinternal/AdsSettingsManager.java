// Stand-in for the Google Mobile Ads SDK (not served): serves no ad.
package adsinternal;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AdsSettingsManager {
    private static final AdsSettingsManager INSTANCE = new AdsSettingsManager();

    public final Object lock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<n2.c_2> listeners = new ArrayList<>();
    public AdsClient client;
    public final Object requestConfiguration = new Object();
    public n2.b_2 initStatus;

    public static AdsSettingsManager getInstance() {
        return INSTANCE;
    }

    public n2.b_2 getInitializationStatus() {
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

    public String getVersionString() {
        return "0.0.0";
    }
}

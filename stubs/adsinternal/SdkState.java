// Stand-in for the Google Mobile Ads SDK (not served): serves no ad.
package adsinternal;

import android.content.Context;

import ads.InitializationStatus;

public class SdkState implements InitializationStatus {
    public static SdkState instance;

    public SdkState() {
    }

    public SdkState(AdsSettingsManager manager) {
    }

    public void initialize(Context context, Object options) {
    }
}

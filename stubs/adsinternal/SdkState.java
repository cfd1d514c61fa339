// Stand-in for the Google Mobile Ads SDK (not served): serves no ad.
package adsinternal;

import android.content.Context;

public class SdkState implements n2.b_2 {
    public static SdkState instance;

    public SdkState() {
    }

    public SdkState(AdsSettingsManager manager) {
    }

    public void initialize(Context context, Object options) {
    }
}

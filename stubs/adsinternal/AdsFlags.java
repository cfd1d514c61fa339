// Stand-in for the Google Mobile Ads SDK (not served): serves no ad.
package adsinternal;

import android.content.Context;

public class AdsFlags {
    public static final Flag<Boolean> initFunctionalityFlag = new Flag<>(Boolean.TRUE);

    public static void load(Context context) {
    }
}

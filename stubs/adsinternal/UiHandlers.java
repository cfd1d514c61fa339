// Stand-in for the Google Mobile Ads SDK (not served): serves no ad.
package adsinternal;

import android.os.Handler;
import android.os.Looper;

public class UiHandlers {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}

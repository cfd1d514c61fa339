// Stand-in for the Google Mobile Ads SDK (not served): serves no ad.
package common;

import android.util.Log;

public class AdsLog {
    private static final String TAG = "Ads";

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}

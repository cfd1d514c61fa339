// Stand-in for the Google Mobile Ads SDK (not served): serves no ad.
package ads;

import android.content.Context;
import android.view.View;

import adsinternal.UiHandlers;

public class BannerView extends View {
    private AdListener adListener;
    private String adUnitId;
    private BannerSize adSize;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    /** Loads an ad: none is ever served, so the listener is told the load failed. */
    public void loadAd(AdsRequest request) {
        final AdListener listener = adListener;
        UiHandlers.mainHandler.post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(new LoadAdError(3, "No ad to show."));
            }
        });
    }
}

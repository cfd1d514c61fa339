// Stand-in for the Google Mobile Ads SDK (not served): serves no ad.
package ads;

/** Ad listener: onAdFailedToLoad is called when a load fails, onAdLoaded when an ad loads. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}

// Stand-in for the Google Mobile Ads SDK (not served): serves no ad.
package ads;

/** Told once the ads SDK has started. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}

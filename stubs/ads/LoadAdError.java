// Stand-in for the Google Mobile Ads SDK (not served): serves no ad.
package ads;

/** A failed ad load. */
public class LoadAdError {
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

// Stand-in for the Google Mobile Ads SDK (not served): serves no ad.
package j2;

/** A failed ad load. */
public class i_2 {
    public final int code;
    public final String message;

    public i_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

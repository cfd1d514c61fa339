// Stand-in for the Google Mobile Ads SDK (not served): serves no ad.
package n2;

/** Told once the ads SDK has started. */
public interface c_2 {
    void a(b_2 status);
}

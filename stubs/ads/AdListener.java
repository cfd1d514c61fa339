// Stand-in for the Google Mobile Ads SDK (not served): serves no ad.
package j2;

/** Ad listener: c is called when a load fails, e when an ad loads. */
public abstract class b_2 {
    public void c(i_2 error) {
    }

    public void e() {
    }
}

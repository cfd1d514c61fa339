// Stand-in for the Google Mobile Ads SDK (not served): serves no ad.
package n2;

/** The ads SDK's initialization status. */
public interface b_2 {
}

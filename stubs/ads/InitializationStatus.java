// Stand-in for the Google Mobile Ads SDK (not served): serves no ad.
package ads;

/** The ads SDK's initialization status. */
public interface InitializationStatus {
}

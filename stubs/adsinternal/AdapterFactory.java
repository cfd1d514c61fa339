// Stand-in for the Google Mobile Ads SDK (not served): serves no ad.
package adsinternal;

public class AdapterFactory {
}

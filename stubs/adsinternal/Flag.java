// Stand-in for the Google Mobile Ads SDK (not served): serves no ad.
package adsinternal;

public class Flag<T> {
    final T value;

    public Flag(T value) {
        this.value = value;
    }
}

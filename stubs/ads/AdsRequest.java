// Stand-in for the Google Mobile Ads SDK (not served): serves no ad.
package ads;

public class AdsRequest {
    public AdsRequest(Builder builder) {
    }

    public static class Builder {
    }
}

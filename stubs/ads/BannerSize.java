// Stand-in for the Google Mobile Ads SDK (not served): serves no ad.
package ads;

public class BannerSize {
    public static final BannerSize BANNER = new BannerSize(320, 50);
    public static final BannerSize INVALID = new BannerSize(0, 0);

    private final int width;
    private final int height;
    public boolean adaptive;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

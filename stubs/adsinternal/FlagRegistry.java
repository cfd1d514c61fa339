// Stand-in for the Google Mobile Ads SDK (not served): serves no ad.
package adsinternal;

public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Reader reader = new Reader();

    public static class Reader {
        public <T> T get(Flag<T> flag) {
            return flag.value;
        }
    }
}

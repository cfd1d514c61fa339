// Stand-in for the Google Mobile Ads SDK (not served): serves no ad.
package wrapper;

public class Wrapper<T> {
    private final T value;

    public Wrapper(T value) {
        this.value = value;
    }
}

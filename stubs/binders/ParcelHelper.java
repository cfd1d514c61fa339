// Stand-in for the sign-in service's private parcel helper; only its marker is read.
package binders;

public final class ParcelHelper {
    public static int marker;

    private ParcelHelper() {
    }
}

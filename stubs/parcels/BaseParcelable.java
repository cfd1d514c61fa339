// Stand-in for the base of the tagged parcelables; hands on to play-services' AbstractSafeParcelable.
package parcels;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class BaseParcelable extends AbstractSafeParcelable {
}

/*
 * Round-trips an ExtendableSavedState through a Parcel and checks that each key still sits at the
 * same index as the bundle stored under it. A state with no bundles is first built from a
 * hand-written parcel, three keyed bundles are added, and the copy is read back through CREATOR.
 */
package savedstate;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {
    @Test
    public void keysStayPairedWithTheirBundlesThroughAParcel() {
        // These four writes lay out a state with no bundles for the (Parcel, ClassLoader)
        // constructor: no parcelable, a count of 0, no keys and no bundles. The constructor must
        // read them in this order.
        Parcel empty = Parcel.obtain();
        empty.writeParcelable(null, 0);
        empty.writeInt(0);
        empty.writeStringArray(new String[0]);
        empty.writeTypedArray(new Bundle[0], 0);
        // Rewinds so the constructor reads from the first write.
        empty.setDataPosition(0);
        ExtendableSavedState state = new ExtendableSavedState(empty, null);
        for (String key : new String[] {"zeta", "alpha", "mu"}) {
            Bundle b = new Bundle();
            // Each bundle records its own key, so a bundle paired with the wrong key after the
            // round trip fails the second check.
            b.putString("of", key);
            state.bundles.put(key, b);
        }

        Parcel p = Parcel.obtain();
        state.writeToParcel(p, 0);
        p.setDataPosition(0);
        ExtendableSavedState copy = ExtendableSavedState.CREATOR.createFromParcel(p);
        assertEquals(3, copy.bundles.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(state.bundles.keyAt(i), copy.bundles.keyAt(i));
            assertEquals(copy.bundles.keyAt(i), copy.bundles.valueAt(i).getString("of"));
        }
    }
}

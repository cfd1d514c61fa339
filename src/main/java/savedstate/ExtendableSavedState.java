/*
 * Saves a map from string keys to Bundles alongside a parent saved state, so both can cross a
 * Parcel. writeToParcel writes the super state, then the entry count, then all keys, then all
 * Bundles. The parcel constructor lets the parent read its part first, then reads the rest in that
 * same order and rebuilds the IndexedMap entry by entry. CREATOR routes both createFromParcel
 * forms to that constructor.
 */
package savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import maps.IndexedMap;
import state.ParentSavedState;

public class ExtendableSavedState extends ParentSavedState {
    /**
     * The loader form passes the caller's ClassLoader on to the parent state; the plain form
     * passes null.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new ExtendableSavedState(parcel, null);
        }

        @Override
        public Object[] newArray(int size) {
            return new ExtendableSavedState[size];
        }

        @Override
        public Object createFromParcel(Parcel parcel, ClassLoader loader) {
            return new ExtendableSavedState(parcel, loader);
        }
    };

    /**
     * Entries are read and written by index through keyAt and valueAt, so the key and value arrays
     * in the parcel line up.
     */
    public final IndexedMap<String, Bundle> bundles;

    public ExtendableSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        int count = parcel.readInt();
        // Keys and values are two arrays of the same count, matched by index: for a count of 2,
        // keys[0] pairs with values[0] and keys[1] with values[1].
        String[] keys = new String[count];
        parcel.readStringArray(keys);
        Bundle[] values = new Bundle[count];
        parcel.readTypedArray(values, Bundle.CREATOR);
        this.bundles = new IndexedMap<>(count);

        for (int i = 0; i < count; ++i) {
            this.bundles.put(keys[i], values[i]);
        }

    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Written first because the constructor's super call reads the parent state before the
        // count.
        parcel.writeParcelable(getSuperState(), flags);
        int size = this.bundles.size();
        parcel.writeInt(size);
        String[] keys = new String[size];
        Bundle[] values = new Bundle[size];

        for (int i = 0; i < size; ++i) {
            keys[i] = this.bundles.keyAt(i);
            values[i] = this.bundles.valueAt(i);
        }

        parcel.writeStringArray(keys);
        // The Bundles are written with flags 0, not with the flags this method received.
        parcel.writeTypedArray(values, 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ExtendableSavedState{");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" states=");
        builder.append(this.bundles);
        builder.append("}");
        return builder.toString();
    }
}

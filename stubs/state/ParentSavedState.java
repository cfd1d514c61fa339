// Stand-in for the parent saved state under the name the code uses; hands on to androidx.customview's AbsSavedState.
package state;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public abstract class ParentSavedState extends AbsSavedState {
    protected ParentSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}

// Stand-in for the sign-in service's private outcome parcelable: carries one result code.
package outcomes;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.BaseParcelable;

public class Outcome extends BaseParcelable {
    public static final Parcelable.Creator<Outcome> CREATOR = new Parcelable.Creator<Outcome>() {
        @Override
        public Outcome createFromParcel(Parcel parcel) {
            return new Outcome(parcel.readInt());
        }

        @Override
        public Outcome[] newArray(int size) {
            return new Outcome[size];
        }
    };

    public final int code;

    public Outcome(int code) {
        this.code = code;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.code);
    }
}

/*
 * Rebuilds an AuthRequest by reading field headers up to the object's end position and dispatching
 * on each field id: 1 for version, 2 for outcome, 3 for account.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import accounts.AccountResult;
import outcomes.Outcome;
import parcels.ParcelReader;

public final class AuthRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginObject(parcel);
        AccountResult account = null;
        Outcome outcome = null;
        int version = 0;
        // The loop stops at the end position from beginObject; fields absent from the parcel keep
        // version 0 and null objects.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            char idx = (char) header;
            // A header of 262145 has 1 in its low 16 bits, so it selects the version case.
            switch (idx) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    outcome = ParcelReader.readParcelable(parcel, header, Outcome.CREATOR);
                    break;
                case 3:
                    account = ParcelReader.readParcelable(parcel, header, AccountResult.CREATOR);
                    break;
                default:
                    // Skipping unknown ids lets the parcel carry fields this reader does not
                    // handle.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.endObject(parcel, end);
        return new AuthRequest(version, outcome, account);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthRequest[size];
    }
}

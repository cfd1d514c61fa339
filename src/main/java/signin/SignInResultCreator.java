/*
 * Rebuilds a SignInResult from a parcel by reading tagged fields until the object's end position.
 */
package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

public final class SignInResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginObject(parcel);
        // Fields missing from the parcel keep these defaults: version 0, resultCode 0, no resultData.
        Intent resultData = null;
        int resultCode = 0;
        int version = 0;
        // Fields may come in any order, and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            // Only the low 16 bits of the header pick the field, through the char cast below; the
            // whole header still goes to the readers.
            int header = parcel.readInt();
            // Ids 1 to 3 match SignInResult.writeToParcel; any other id is skipped.
            switch ((char) header) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    resultCode = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    resultData = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Reached once the loop has consumed everything up to end, the position beginObject
        // returned.
        ParcelReader.endObject(parcel, end);
        return new SignInResult(version, resultCode, resultData);
    }

    @Override
    public final Object[] newArray(int size) {
        // Filled with nulls and typed to match what createFromParcel returns.
        return new SignInResult[size];
    }
}

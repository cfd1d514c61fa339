/*
 * Rebuilds a TokenResult from a parcel by reading tagged fields until the object's end position.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import parcels.ParcelReader;

public final class TokenResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginObject(parcel);
        // Fields missing from the parcel stay null.
        List<String> scopes = null;
        String token = null;
        // Fields may arrive in any order; a repeated id replaces the earlier value.
        while (parcel.dataPosition() < end) {
            // The char cast below keeps only the header's low 16 bits as the field id; readers
            // still get the full header.
            int header = parcel.readInt();
            // Ids 1 and 2 match TokenResult.writeToParcel; any other id is skipped.
            switch ((char) header) {
                case 1:
                    scopes = ParcelReader.readStringList(parcel, header);
                    break;
                case 2:
                    token = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Runs once the loop has reached end, the position beginObject returned.
        ParcelReader.endObject(parcel, end);
        return new TokenResult(scopes, token);
    }

    @Override
    public final Object[] newArray(int size) {
        // Null-filled and typed to match createFromParcel's result.
        return new TokenResult[size];
    }
}

/*
 * Rebuilds an AccountRequest by reading field headers up to the object's end position, acting on
 * field ids 1 and 2 and skipping any other id.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import accounts.AccountInfo;
import parcels.ParcelReader;

public final class AccountRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginObject(parcel);
        AccountInfo account = null;
        int sessionId = 0;
        // Fields may arrive in any order; a field absent from the parcel keeps its default,
        // sessionId 0 or a null account.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char)header) {
                case 1:
                    sessionId = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    account = ParcelReader.readParcelable(parcel, header, AccountInfo.CREATOR);
                    break;
                default:
                    // Unknown field ids are skipped by way of their header, so a parcel carrying
                    // extra fields still reads.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.endObject(parcel, end);

        return new AccountRequest(sessionId, account);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AccountRequest[size];
    }
}

/*
 * Carries a version, an Outcome and an AccountResult through a Parcel as a header-framed object
 * with fields 1 to 3, in the layout AuthRequestCreator reads.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import accounts.AccountResult;
import outcomes.Outcome;
import parcels.BaseParcelable;
import parcels.ParcelWriter;

public final class AuthRequest extends BaseParcelable {
    public static final Parcelable.Creator<AuthRequest> CREATOR = new AuthRequestCreator();

    public final int version;
    public final Outcome outcome;
    public final AccountResult account;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field write sits between beginObject and endObject, and endObject takes the
        // position returned here.
        int headerStart = ParcelWriter.beginObject(parcel, 20293);
        int version = this.version;
        // header of field 1, four bytes long
        parcel.writeInt(262145);
        parcel.writeInt(version);
        // Fields 2 and 3 are nested parcelables; AuthRequestCreator reads them with
        // Outcome.CREATOR and AccountResult.CREATOR.
        ParcelWriter.writeParcelable(parcel, 2, this.outcome, flags, false);
        ParcelWriter.writeParcelable(parcel, 3, this.account, flags, false);
        ParcelWriter.endObject(parcel, headerStart);
    }

    public AuthRequest(int version, Outcome outcome, AccountResult account) {
        this.version = version;
        this.outcome = outcome;
        this.account = account;
    }
}

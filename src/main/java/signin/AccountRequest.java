/*
 * Carries a session id and an AccountInfo through a Parcel as a header-framed object, with field 1
 * holding the id and field 2 the account, which AccountRequestCreator reads back.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import accounts.AccountInfo;
import parcels.BaseParcelable;
import parcels.ParcelWriter;

public final class AccountRequest extends BaseParcelable {
    public static final Parcelable.Creator<AccountRequest> CREATOR = new AccountRequestCreator();
    public final int sessionId;
    public final AccountInfo account;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position must be passed to endObject after the last field, so every field
        // write sits between these two calls.
        int headerStart = ParcelWriter.beginObject(parcel, 20293);
        int sessionId = this.sessionId;
        // header of field 1, four bytes long
        parcel.writeInt(262145);
        parcel.writeInt(sessionId);
        // Field 2 holds the account as a nested parcelable; AccountRequestCreator reads it with
        // AccountInfo.CREATOR.
        ParcelWriter.writeParcelable(parcel, 2, this.account, flags, false);
        ParcelWriter.endObject(parcel, headerStart);
    }

    public AccountRequest(int sessionId, AccountInfo account) {
        this.sessionId = sessionId;
        this.account = account;
    }
}

/*
 * Carries a version, a result code and an optional result Intent through a Parcel as header-framed
 * fields 1 to 3, and reports a Status from the result code. The no-argument constructor gives
 * version 2, code 0 and no Intent, which getStatus reads as success.
 */
package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import parcels.BaseParcelable;
import parcels.ParcelWriter;
import results.StatusResult;

public final class SignInResult extends BaseParcelable implements StatusResult {
    public static final Parcelable.Creator<SignInResult> CREATOR = new SignInResultCreator();
    public final int version;
    /**
     * Unlike version, resultCode and resultData are not final and can be changed after
     * construction.
     */
    public int resultCode;
    public Intent resultData;

    public SignInResult() {
        this.version = 2;
        this.resultCode = 0;
        this.resultData = null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // All three fields are written between beginObject and endObject, which takes the position
        // returned here.
        int headerStart = ParcelWriter.beginObject(parcel, 20293);
        int version = this.version;
        // header of field 1, four bytes long
        parcel.writeInt(262145);
        parcel.writeInt(version);
        int resultCode = this.resultCode;
        // header of field 2, four bytes long
        parcel.writeInt(262146);
        parcel.writeInt(resultCode);
        // The Intent goes into field 3 as a nested parcelable.
        ParcelWriter.writeParcelable(parcel, 3, this.resultData, flags, false);
        ParcelWriter.endObject(parcel, headerStart);
    }

    public SignInResult(int version, int resultCode, Intent resultData) {
        this.version = version;
        this.resultCode = resultCode;
        this.resultData = resultData;
    }

    @Override
    public final Status getStatus() {
        // Only a resultCode of exactly zero gives RESULT_SUCCESS; any other value, negative ones
        // included, gives RESULT_CANCELED.
        if (this.resultCode == 0)
            return Status.RESULT_SUCCESS;
        else
            return Status.RESULT_CANCELED;
    }
}

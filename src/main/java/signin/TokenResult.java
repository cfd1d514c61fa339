/*
 * Carries granted scopes and a token through a Parcel as header-framed fields 1 and 2, and reports
 * its Status from whether the token is present.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

import parcels.BaseParcelable;
import parcels.ParcelWriter;
import results.StatusResult;

public final class TokenResult extends BaseParcelable implements StatusResult {
    public static final Parcelable.Creator<TokenResult> CREATOR = new TokenResultCreator();

    public final List<String> scopes;
    public final String token;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObject(parcel, 20293);
        // Scopes are written as field 1 and the token as field 2; a reader tells them apart by
        // field id, not by position.
        ParcelWriter.writeStringList(parcel, 1, this.scopes, false);
        ParcelWriter.writeString(parcel, 2, this.token, false);
        ParcelWriter.endObject(parcel, headerStart);
    }

    public TokenResult(List<String> scopes, String token) {
        this.scopes = scopes;
        this.token = token;
    }

    @Override
    public final Status getStatus() {
        // A null token gives RESULT_CANCELED; any non-null token, even an empty one, gives RESULT_SUCCESS.
        if (this.token != null)
            return Status.RESULT_SUCCESS;
        else
            return Status.RESULT_CANCELED;
    }
}

// Stand-in for the sign-in service's private account-result parcelable: carries one account name.
package accounts;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.BaseParcelable;

public class AccountResult extends BaseParcelable {
    public static final Parcelable.Creator<AccountResult> CREATOR = new Parcelable.Creator<AccountResult>() {
        @Override
        public AccountResult createFromParcel(Parcel parcel) {
            return new AccountResult(parcel.readString());
        }

        @Override
        public AccountResult[] newArray(int size) {
            return new AccountResult[size];
        }
    };

    public final String name;

    public AccountResult(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
    }
}

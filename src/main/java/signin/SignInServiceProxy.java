/*
 * Sends a sign-in call over a Binder. signIn writes the interface token, a presence flag, the
 * AccountRequest and the callback binder, transacts with code 12, then rethrows any exception
 * written into the reply. Both parcels are recycled whether or not the call throws.
 */
package signin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binders.BinderStub;
import binders.ParcelHelper;
import binders.RemoteProxy;

public final class SignInServiceProxy extends RemoteProxy  {

    public final void signIn(AccountRequest accountRequest, SignInCallback cb) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        // the value itself is not used
        int ignored = ParcelHelper.marker;
        // marks the parcelable that follows as present
        data.writeInt(1);
        accountRequest.writeToParcel(data, 0);
        // The callback travels as a binder, which gives the remote side an object it can call
        // back.
        data.writeStrongBinder((BinderStub) cb);
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make this a two-way call that waits for the reply.
            remote.transact(12, data, reply, 0);
            // Throws if the remote side wrote an exception into the reply.
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }
}

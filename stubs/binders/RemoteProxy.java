// Stand-in for the sign-in service's private proxy base: holds the remote binder and its descriptor.
package binders;

import android.os.IBinder;
import android.os.IInterface;

public class RemoteProxy implements IInterface {
    protected final IBinder remote;
    protected final String descriptor;

    public RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}

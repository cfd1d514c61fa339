/*
 * Checks the sign-in parcelables and the service proxy under Robolectric. roundTrip writes a value
 * and reads it back through its CREATOR to confirm each field survives, and getStatus is checked
 * against result codes and token presence. Remote, a local Binder, records the transaction the
 * proxy sends, so its code, marker, request and callback can be compared with what was passed in.
 */
package signin;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import accounts.AccountInfo;
import accounts.AccountResult;
import com.google.android.gms.common.api.Status;
import outcomes.Outcome;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInParcelsTest {
    /**
     * The data position is reset to 0 after writing; otherwise the creator would start reading
     * past the written fields.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel p = Parcel.obtain();
        value.writeToParcel(p, 0);
        p.setDataPosition(0);
        return creator.createFromParcel(p);
    }

    @Test
    public void creatorsReadBackWhatWasWritten() {
        AccountRequest req = roundTrip(new AccountRequest(3, new AccountInfo("me")), AccountRequest.CREATOR);
        assertEquals(3, req.sessionId);
        assertEquals("me", req.account.name);

        AuthRequest auth = roundTrip(new AuthRequest(4, new Outcome(9), new AccountResult("you")), AuthRequest.CREATOR);
        assertEquals(4, auth.version);
        assertEquals(9, auth.outcome.code);
        assertEquals("you", auth.account.name);

        SignInResult res = roundTrip(new SignInResult(2, 7, new Intent("test.ACTION")), SignInResult.CREATOR);
        assertEquals(2, res.version);
        assertEquals(7, res.resultCode);
        assertEquals("test.ACTION", res.resultData.getAction());

        TokenResult tok = roundTrip(new TokenResult(Arrays.asList("a", "b"), "t"), TokenResult.CREATOR);
        assertEquals(Arrays.asList("a", "b"), tok.scopes);
        assertEquals("t", tok.token);
    }

    @Test
    public void statusFollowsResultCodeAndTokenPresence() {
        // Result code 0 gives a success status, and 1 gives the shared Status.RESULT_CANCELED
        // instance.
        assertTrue(new SignInResult(2, 0, null).getStatus().isSuccess());
        assertSame(Status.RESULT_CANCELED, new SignInResult(2, 1, null).getStatus());
        // An empty but non-null token counts as present, even with null scopes; only a null token
        // gives the canceled status.
        assertTrue(new TokenResult(null, "").getStatus().isSuccess());
        assertSame(Status.RESULT_CANCELED, new TokenResult(Arrays.asList("a"), null).getStatus());
    }

    static class Remote extends Binder {
        int code, marker;
        AccountRequest request;
        IBinder callback;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            // Fails the transaction if the proxy wrote a different interface token.
            data.enforceInterface("com.google.android.gms.signin.internal.ISignInService");
            marker = data.readInt();
            request = AccountRequest.CREATOR.createFromParcel(data);
            callback = data.readStrongBinder();
            // Marks the reply as carrying no exception, so a caller that reads an exception header
            // from the reply finds none.
            reply.writeNoException();
            return true;
        }
    }

    @Test
    public void signInSendsTransaction12WithRequestAndCallback() throws Exception {
        Remote remote = new Remote();
        SignInCallback cb = new SignInCallback();
        new SignInServiceProxy(remote).signIn(new AccountRequest(6, new AccountInfo("me")), cb);
        assertEquals(12, remote.code);
        assertEquals(1, remote.marker);
        assertEquals(6, remote.request.sessionId);
        assertEquals("me", remote.request.account.name);
        // Within one process readStrongBinder returns the same Binder object, so the callback must
        // be identical, not merely equal.
        assertSame(cb, remote.callback);
    }
}

// Stand-in for the sign-in service's private callback: the local binder a caller hands in.
package signin;

import binders.BinderStub;

public class SignInCallback extends BinderStub {
}

// Stand-in for the sign-in service's private binder stub base: a plain local Binder.
package binders;

import android.os.Binder;

public class BinderStub extends Binder {
}

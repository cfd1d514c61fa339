/*
 * Gives createViewModelLazy a store producer that puts off finding the owner until the view model
 * is first needed.
 */
package quiz;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Returns the view model store of the owner that the given supplier produces. */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {

    public final Function0 supplier;

    public ViewModelStoreSupplier(Function0 supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public Object invoke() {
        // The supplier runs on every call and must return a ViewModelStoreOwner, or the cast
        // throws; a null store fails the check below.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.supplier.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}

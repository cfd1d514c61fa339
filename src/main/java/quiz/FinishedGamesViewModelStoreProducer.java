/*
 * Turns an owner-producing function into a producer of that owner's ViewModelStore, for
 * FinishedGamesFragment's lazy view model. On each call, invoke calls the wrapped function, casts
 * the result to ViewModelStoreOwner and checks the store before returning it.
 */
package quiz;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtime.KotlinRuntime;

public final class FinishedGamesViewModelStoreProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public FinishedGamesViewModelStoreProducer(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        final ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        KotlinRuntime.checkExpressionNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}

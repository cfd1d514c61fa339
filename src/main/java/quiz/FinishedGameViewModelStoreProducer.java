package quiz;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import function.Producer;
import jvminternal.LambdaBase;
import runtime.KotlinRuntime;

public final class FinishedGameViewModelStoreProducer extends LambdaBase implements Producer {
    public final Producer ownerProducer;

    public FinishedGameViewModelStoreProducer(Producer ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        // The store is resolved on every invoke, from whatever the owner producer returns at that
        // moment. An owner that is not a ViewModelStoreOwner throws ClassCastException here.
        final ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        KotlinRuntime.checkExpressionNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}

// fragment-ktx's view-model lazy under the name the code uses; hands on to FragmentViewModelLazyKt.
package androidx.fragment.app;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import lazy.LazyValue;

public final class n0_2 {
    private n0_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static LazyValue a(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 factoryProducer) {
        final Lazy lazy = FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass,
                storeProducer, factoryProducer);
        return new LazyValue() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}

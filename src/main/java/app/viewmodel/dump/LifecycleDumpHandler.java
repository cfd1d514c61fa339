package app.viewmodel.dump;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Handles the dump method call to assist debugging.
 */
public abstract class LifecycleDumpHandler {
    /**
     * Creates an instance of this handler for the given object.
     *
     * @param lifecycleOwner The owner passed to the new handler.
     * @return A new instance of {@link LifecycleDumpHandler}.
     */
    public static <T extends LifecycleOwner & ViewModelStoreOwner>
    LifecycleDumpHandler create(final T lifecycleOwner) {
        // The same object is passed as the owner and, through its getViewModelStore() result, as
        // the second argument, so T needs both bounds.
        return new LifecycleDumpHandlerImpl(lifecycleOwner, lifecycleOwner.getViewModelStore());
    }

    @Deprecated
    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}

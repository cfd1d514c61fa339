/*
 * Forwards loader dumps for one owner to the LoaderManager built for it at construction; the class
 * keeps no other state and adds nothing to the output.
 */
package app.viewmodel.dump;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.loader.app.LoaderManager;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Dumps the loaders of the owner through its LoaderManager, which keeps them in the owner's
 * ViewModelStore (the store passed in).
 */
public class LifecycleDumpHandlerImpl extends LifecycleDumpHandler {
    private final LoaderManager loaderManager;

    /**
     * The intersection bound matches what LoaderManager.getInstance needs: an owner that is both a
     * LifecycleOwner and a ViewModelStoreOwner.
     */
    public <T extends LifecycleOwner & ViewModelStoreOwner> LifecycleDumpHandlerImpl(T owner, ViewModelStore store) {
        this.loaderManager = LoaderManager.getInstance(owner);
    }

    @Deprecated
    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        this.loaderManager.dump(prefix, fd, writer, args);
    }
}

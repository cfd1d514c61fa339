/*
 * Gives FinishedGameFragment its Hilt setup: a context wrapper built on first attach, a lazily
 * created component manager, a one-time member injection and a view model factory that goes
 * through Hilt. Both onAttach overloads build the wrapper before injecting, and from then on
 * getContext returns that wrapper while onGetLayoutInflater wraps each inflater it hands out.
 */
package quiz;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ui.util.AnimatorUtils;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for FinishedGameFragment: it wraps the context, supplies the component from
 * generatedComponent() and injects once on attach. The cast in inject requires every subclass
 * to be a FinishedGameFragment.
 */
public abstract class FinishedGameFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Set once and never cleared, so after detach it still wraps the first host's context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Written once under componentLock and never reset, so every caller shares one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stays true for the fragment's whole life, so a later attach does not inject again.
     */
    public boolean injected = false;

    /**
     * Rejects a second attach to a different activity, because the wrapped context keeps the first
     * one.
     */
    @Override
    @CallSuper
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        AnimatorUtils.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * Inflated views get a context tied to this fragment.
     */
    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper on every call, built around the inflater the superclass returned.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking: the lock ensures only one manager is created, and the volatile field
     * lets later calls skip the lock.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Wraps the base context for Hilt the first time it is needed.
     */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Uses super.getContext() because this class's getContext calls back into this method
            // and would recurse.
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * The library's onAttach(Context) also calls onAttach(Activity) when there is a host activity,
     * so inject runs twice per attach. The injected flag turns the second call into a no-op.
     */
    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public void inject() {
        if (!injected) {
            // Set before the call, so an inject reached during injection returns at once.
            injected = true;
            ((FinishedGameFragmentInjector) generatedComponent()).injectFinishedGameFragment((FinishedGameFragment) this);
        }
    }

    /**
     * Returns null only before the first attach. From then on it returns the wrapper, not the raw
     * host context.
     */
    @Override
    @Nullable
    public Context getContext() {
        // After detach super.getContext() is null but the wrapper remains, so the wrapper is still
        // returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        // Covers calls made before onAttach finished, such as from within super.onAttach, by
        // building the wrapper on the spot.
        initializeComponentContext();
        return contextWrapper;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's normal factory is passed as the fallback for view models Hilt does not
        // create.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}

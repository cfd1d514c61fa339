// Hilt's fragment view-model factory entry point under the name the code uses.
package viewmodels;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public interface InputsEntryPoint extends DefaultViewModelFactories.FragmentEntryPoint {
    }
}

// Hilt's view-model map entry point under the name the code uses.
package viewmodels;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public final class ViewModelComponents {
    private ViewModelComponents() {
    }

    public interface ProvidersEntryPoint extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    }
}

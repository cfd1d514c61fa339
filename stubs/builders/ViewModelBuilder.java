// Hilt's ViewModelComponentBuilder under the name the code uses.
package builders;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public interface ViewModelBuilder extends ViewModelComponentBuilder {
}

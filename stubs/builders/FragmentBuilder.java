// Hilt's FragmentComponentBuilder under the name the code uses.
package builders;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public interface FragmentBuilder extends FragmentComponentBuilder {
}

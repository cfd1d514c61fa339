// Hilt's ActivityComponentBuilder under the name the code uses.
package builders;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public interface ActivityBuilder extends ActivityComponentBuilder {
}

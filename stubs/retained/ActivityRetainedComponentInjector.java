// Hilt's ActivityRetainedComponent under the name the code uses.
package retained;

import dagger.hilt.android.components.ActivityRetainedComponent;

public interface ActivityRetainedComponentInjector extends ActivityRetainedComponent {
}

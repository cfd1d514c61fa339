// Hilt's GeneratedComponent marker under the name the code uses.
package components;

import dagger.hilt.internal.GeneratedComponent;

public interface ComponentMarker extends GeneratedComponent {
}

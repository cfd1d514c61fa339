// Hilt's GeneratedComponentManager under the name the code uses: d() is generatedComponent().
package g5;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2 extends GeneratedComponentManager<Object> {
    Object d();

    @Override
    default Object generatedComponent() {
        return d();
    }
}

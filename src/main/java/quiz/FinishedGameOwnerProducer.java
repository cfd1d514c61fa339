/*
 * Supplies the owning fragment as a no-argument function, so FinishedGameViewModelStoreProducer
 * can ask for its ViewModelStore when FinishedGameFragment's lazy view model is resolved.
 */
package quiz;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishedGameOwnerProducer extends Lambda implements Function0 {
    public final Fragment owner;

    public FinishedGameOwnerProducer(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return this.owner;
    }
}

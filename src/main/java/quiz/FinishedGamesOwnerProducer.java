package quiz;

import androidx.fragment.app.Fragment;

import function.Producer;
import jvminternal.LambdaBase;

/**
 * Returns the fragment it was built with. The store producer casts this value to
 * ViewModelStoreOwner.
 */
public final class FinishedGamesOwnerProducer extends LambdaBase implements Producer {
    public final Fragment owner;

    public FinishedGamesOwnerProducer(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return owner;
    }
}

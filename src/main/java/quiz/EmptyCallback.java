package quiz;

import com.fn.greekalphabet.ui.MainActivity;

import ads.InitializationStatus;
import ads.OnInitializationCompleteListener;

/**
 * A shared, stateless instance whose onInitializationComplete ignores the status it is given.
 */
public final class EmptyCallback implements OnInitializationCompleteListener {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        int i = MainActivity.INITIAL_VALUE;
    }
}

package quiz;

import com.fn.greekalphabet.ui.MainActivity;

/**
 * A shared, stateless instance whose a() ignores the status it is given.
 */
public final class EmptyCallback implements n2.c_2 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public final void a(n2.b_2 status) {
        int i = MainActivity.INITIAL_VALUE;
    }
}

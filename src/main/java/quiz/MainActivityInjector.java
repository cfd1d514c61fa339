/*
 * The component from generatedComponent() must implement this, or ActivityContextListener's cast
 * fails.
 */
package quiz;

import com.fn.greekalphabet.ui.MainActivity;

/**
 * Inject {@link MainActivity}
 */
public interface MainActivityInjector {

    void injectMainActivity(MainActivity mainActivity);
}

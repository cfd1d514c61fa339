/*
 * Registered by BaseHiltActivity's constructor, it injects the activity through its component when
 * the context becomes available. The injected flag stops later callbacks from injecting again. The
 * casts require a MainActivity whose component implements MainActivityInjector.
 */
package quiz;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fn.greekalphabet.ui.MainActivity;

/**
 * Injects the activity once, as soon as its context is available.
 */
public class ActivityContextListener implements OnContextAvailableListener {
    public final BaseHiltActivity activity;

    public ActivityContextListener(BaseHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivityInjector) activity.generatedComponent()).injectMainActivity((MainActivity) activity);
        }
    }
}

/*
 * Shows or hides the activity's ad container as ad loading succeeds or fails, reading the binding
 * from the given MainActivity at each callback.
 */
package quiz;

import android.view.View;

import com.fn.greekalphabet.ui.MainActivity;

import ads.AdListener;
import ads.LoadAdError;
import databinding.ActivityMainBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingOverlayCallback extends AdListener {
    public final MainActivity activity;

    public LoadingOverlayCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * onAdFailedToLoad hides the banner area, and onAdLoaded shows it again.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ActivityMainBinding activityMainBinding = this.activity.activityMainBinding;
        // The activity's binding must be set before any ad callback arrives; while it is null the
        // Intrinsics call throws, so the throw null after it is never reached.
        if (activityMainBinding != null) {
            activityMainBinding.adContainer.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activityMainBinding");
            throw null;
        }
    }

    @Override
    public void onAdLoaded() {
        ActivityMainBinding activityMainBinding = this.activity.activityMainBinding;
        if (activityMainBinding != null) {
            activityMainBinding.adContainer.setVisibility(View.VISIBLE);
        } else {
            // Same rule as in onAdFailedToLoad: an unset binding throws here.
            Intrinsics.throwUninitializedPropertyAccessException("activityMainBinding");
            throw null;
        }
    }
}

package quiz;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fn.greekalphabet.ui.MainActivity;

import databinding.ActivityMainBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingOverlayCallback extends j2.b_2 {
    public final MainActivity activity;

    public LoadingOverlayCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * c hides the banner area with View.GONE (8), and e shows it again with View.VISIBLE (0).
     */
    @Override
    public void c(j2.i_2 p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ActivityMainBinding fragmentFinishedGamesBinding = this.activity.activityMainBinding;
        if (fragmentFinishedGamesBinding != null) {
            ((ConstraintLayout) fragmentFinishedGamesBinding.adContainer).setVisibility(8);
        } else {
            // The binding must be set before either callback runs, or this throws. Because the
            // call always throws, the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("activityMainBinding");
            throw null;
        }
    }

    @Override
    public void e() {
        ActivityMainBinding fragmentFinishedGamesBinding = this.activity.activityMainBinding;
        if (fragmentFinishedGamesBinding != null) {
            ((ConstraintLayout) fragmentFinishedGamesBinding.adContainer).setVisibility(0);
        } else {
            // Same rule as in c: an unset binding throws here.
            Intrinsics.throwUninitializedPropertyAccessException("activityMainBinding");
            throw null;
        }
    }
}

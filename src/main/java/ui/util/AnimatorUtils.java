package ui.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.List;

/**
 * Animation utilities.
 */
public class AnimatorUtils {
    /**
     * Checks that the state expression is {@code true}; otherwise throws {@link IllegalStateException}.
     */
    public static void checkState(boolean exp, String format, Object... args) {
        if (!exp) {
            throw new IllegalStateException(String.format(format, args));
        }
    }

    /**
     * Plays the animators together, led by an empty animator that lasts as long as the
     * longest start delay plus duration among them.
     */
    public static void playTogetherWithDuration(AnimatorSet set,
            List<Animator> animators) {
        long duration = 0L;
        for (int i = 0, count = animators.size(); i < count; i++) {
            Animator anim = animators.get(i);
            // An animator's end time is its start delay plus its duration. For example, a 100 ms
            // delay plus 300 ms gives 400, and the longest such value becomes the timer's length.
            duration = Math.max(duration, anim.getStartDelay() + anim.getDuration());
        }
        ValueAnimator timer = ValueAnimator.ofInt(0, 0);
        timer.setDuration(duration);
        // This mutates the caller's list, so the list must accept add(0, ...). An empty list still
        // gets a timer, with duration 0.
        animators.add(0, timer);
        set.playTogether(animators);
    }
}

/*
 * Checks AnimatorUtils in two parts. checkState throws IllegalStateException with a formatted
 * message only when its condition is false. playTogetherWithDuration adds the given animators to a
 * set to run together, alongside one extra animator whose duration reaches the latest end time.
 */
package ui.util;

import static org.junit.Assert.*;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimatorUtilsTest {
    @Test
    public void checkStateAndPlayTogetherWithDuration() {
        // Passes with a true condition; on false the message is formatted with the arguments, so
        // "x %s" and 1 give "x 1".
        AnimatorUtils.checkState(true, "x %s", 1);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> AnimatorUtils.checkState(false, "x %s", 1));
        assertEquals("x 1", e.getMessage());

        // This animator ends at 100 + 300 = 400 ms, later than plain's 350, so 400 is the span the
        // extra animator must cover; run in sequence they would take 750.
        ValueAnimator delayed = ValueAnimator.ofFloat(0, 1).setDuration(300);
        delayed.setStartDelay(100);
        ValueAnimator plain = ValueAnimator.ofFloat(0, 1).setDuration(350);
        AnimatorSet set = new AnimatorSet();
        AnimatorUtils.playTogetherWithDuration(set, new ArrayList<>(Arrays.asList(delayed, plain)));
        List<Animator> children = set.getChildAnimations();
        // Three children: the two given animators and the extra one, which sits first.
        assertEquals(3, children.size());
        assertEquals(400, children.get(0).getDuration());
        assertTrue(children.containsAll(Arrays.asList(delayed, plain)));
        assertEquals(400, set.getTotalDuration()); // together, not one after another

        AnimatorSet none = new AnimatorSet();
        AnimatorUtils.playTogetherWithDuration(none, new ArrayList<>());
        // With no animators the extra one is still added, with duration 0.
        assertEquals(1, none.getChildAnimations().size());
        assertEquals(0, none.getChildAnimations().get(0).getDuration());
    }
}

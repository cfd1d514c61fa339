/*
 * Gives three layouts one shape by typing both children as plain View, so callers cast them to the
 * real type; a cast that does not match the inflated layout fails at run time.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A root with two child views. It serves fragment_finished_games (list, title),
 * recycler_all_finished_games (button, score) and recylcer_finished_game (answer, correct).
 */
public final class FragmentFinishedGamesBinding {
    public final ConstraintLayout root;
    public final View firstView;
    public final View secondView;

    public FragmentFinishedGamesBinding(ConstraintLayout root, View firstView, View secondView) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}

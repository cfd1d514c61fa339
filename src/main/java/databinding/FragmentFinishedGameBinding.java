/*
 * Holds the finished-game screen's views; the constructor only stores its arguments, so the caller
 * must match the order, since correctOptions and totalScore are both TextViews and a swap would
 * still compile.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_finished_game: the result of one game.
 */
public final class FragmentFinishedGameBinding {
    public final ConstraintLayout root;
    public final TextView correctOptions;
    public final View divider;
    public final RecyclerView recyclerView;
    public final TextView totalScore;

    public FragmentFinishedGameBinding(ConstraintLayout root, TextView correctOptions, View divider,
            RecyclerView recyclerView, TextView totalScore) {
        this.root = root;
        this.correctOptions = correctOptions;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.totalScore = totalScore;
    }
}

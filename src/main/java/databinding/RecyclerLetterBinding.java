/*
 * Holds one list row's root and the text view showing a letter; the constructor just stores both.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of recycler_letter: one letter row.
 */
public final class RecyclerLetterBinding {
    public final ConstraintLayout root;
    public final TextView letter;

    public RecyclerLetterBinding(ConstraintLayout root, TextView letter) {
        this.root = root;
        this.letter = letter;
    }
}

/*
 * Holds the letters screen's root and its recycler view; the constructor only stores what it is
 * given.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_alphabet_list: the letters list.
 */
public final class FragmentAlphabetListBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public FragmentAlphabetListBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}

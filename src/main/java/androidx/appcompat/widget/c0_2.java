package androidx.appcompat.widget;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_alphabet_list: root a and the letters list b.
 */
public final class c0_2 {
    public final ConstraintLayout a;
    public final RecyclerView b;

    public c0_2(ConstraintLayout a, RecyclerView b) {
        this.a = a;
        this.b = b;
    }
}

package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * A sequence that can be iterated only once; hands on to kotlin's constrainOnce.
 */
public final class a_2<T> implements b_2<T> {
    private final Sequence<T> once;

    public a_2(Sequence<T> sequence) {
        this.once = SequencesKt.constrainOnce(sequence);
    }

    @Override
    public Iterator<T> iterator() {
        return this.once.iterator();
    }
}

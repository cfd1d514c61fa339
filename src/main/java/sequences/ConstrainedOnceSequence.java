/*
 * Wraps any Sequence so that a second iterator() call throws IllegalStateException instead of
 * starting over.
 */
package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * A sequence that can be iterated only once; hands on to kotlin's constrainOnce.
 */
public final class ConstrainedOnceSequence<T> implements Sequence<T> {
    private final Sequence<T> once;

    public ConstrainedOnceSequence(Sequence<T> sequence) {
        // Kotlin's constrainOnce does the counting; this class only delegates to it.
        this.once = SequencesKt.constrainOnce(sequence);
    }

    @Override
    public Iterator<T> iterator() {
        return this.once.iterator();
    }
}

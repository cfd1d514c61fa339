/*
 * Wraps an Iterator as a kotlin Sequence whose iterator() returns that same iterator, then wraps
 * that sequence in a ConstrainedOnceSequence.
 */
package sequences;

import java.util.Iterator;

import checks.NullChecks;
import common.CollectionsBase;
import kotlin.sequences.Sequence;

public class IteratorSequences extends CollectionsBase {
    public static final <T> Sequence<T> asSequence(final Iterator<? extends T> source) {
        NullChecks.checkParameter(source, "<this>");
        Sequence sequence = new Sequence<T>() {
				@Override
				public Iterator<T> iterator() {
					// Every call returns the one source iterator, so a second traversal finds it
					// already consumed.
					return (Iterator<T>) source;
				}
			};
        NullChecks.checkParameter(sequence, "<this>");
        // wrap only when not already wrapped
        if (!(sequence instanceof ConstrainedOnceSequence)) {
            sequence = new ConstrainedOnceSequence(sequence);
        }

        return sequence;
    }

}

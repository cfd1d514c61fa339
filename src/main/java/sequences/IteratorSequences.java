package sequences;

import java.util.Iterator;

import checks.NullChecks;
import common.CollectionsBase;
import sequences.a_2;
import sequences.b_2;

public class IteratorSequences extends CollectionsBase {
    public static final <T> b_2<T> asSequence(final Iterator<? extends T> source) {
        NullChecks.checkParameter(source, "<this>");
        // Every call to iterator() returns the same source, so a second pass sees only what the
        // first pass left.
        b_2 sequence = new b_2<T>() {
				@Override
				public Iterator<T> iterator() {
					return (Iterator<T>) source;
				}
			};
        NullChecks.checkParameter(sequence, "<this>");
        // wrap only when not already wrapped
        if (!(sequence instanceof a_2)) {
            sequence = new a_2(sequence);
        }

        return sequence;
    }

}

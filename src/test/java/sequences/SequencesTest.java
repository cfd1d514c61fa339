/*
 * Checks that IteratorSequences.asSequence wraps an iterator as a Kotlin Sequence that can be
 * iterated only once. It also checks that SequenceListKt.toList keeps element order and that a
 * one-element result can't be added to.
 */
package sequences;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.sequences.Sequence;
import org.junit.Test;

public class SequencesTest {
    @Test
    public void iteratorSequenceRunsOnceAndToListKeepsOrder() {
        Sequence<String> once = IteratorSequences.asSequence(Arrays.asList("x", "y").iterator());
        Iterator<String> it = once.iterator();
        assertEquals("x", it.next());
        assertEquals("y", it.next());
        assertFalse(it.hasNext());
        // A second iterator() call on the same sequence throws IllegalStateException.
        assertThrows(IllegalStateException.class, once::iterator);

        // The input order c, a, b comes back unsorted.
        List<String> list = SequenceListKt.toList(IteratorSequences.asSequence(Arrays.asList("c", "a", "b").iterator()));
        assertEquals(Arrays.asList("c", "a", "b"), list);
        List<String> single = SequenceListKt.toList(IteratorSequences.asSequence(Collections.singletonList("s").iterator()));
        assertThrows(UnsupportedOperationException.class, () -> single.add("t"));
    }
}

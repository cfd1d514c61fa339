/*
 * Drains a Sequence into a new ArrayList and returns that list through ListUtil.readOnly.
 */
package sequences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.ListUtil;
import kotlin.sequences.Sequence;

public final class SequenceListKt extends IteratorSequences {
	
    public static final <T> List<T> toList(Sequence<? extends T> sequence) {
    	ArrayList _list = new ArrayList();
        // Consumes the sequence's iterator to its end; an empty sequence gives an empty list.
        Iterator<? extends T> iterator = sequence.iterator();

        while(iterator.hasNext()) {
           _list.add(iterator.next());
        }

        return ListUtil.readOnly(_list);
    }
}

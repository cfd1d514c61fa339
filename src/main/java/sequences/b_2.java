package sequences;

import kotlin.sequences.Sequence;

/**
 * kotlin's Sequence under the name the code uses.
 */
public interface b_2<T> extends Sequence<T> {
}

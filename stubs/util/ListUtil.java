// Stand-in for kotlin-stdlib's read-only list helper; hands on to kotlin.collections.CollectionsKt.
package util;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtil {
    private ListUtil() {
    }

    /** Empty and one-element lists become kotlin's compact read-only lists; others are copied. */
    public static <T> List<T> readOnly(List<? extends T> list) {
        return CollectionsKt.toList(list);
    }
}

/*
 * Example: hash 3, result 7, factor 31 gives (7 + 3) * 31 = 310; overflow wraps, and a null value
 * throws.
 */
package roomutil;

/**
 * One step of a data-class hash: adds the value's hash to the running result, then multiplies.
 */
public final class HashUtil {
    private HashUtil() {
    }

    public static int combine(Object value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }
}

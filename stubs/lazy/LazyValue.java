// Kotlin's Lazy under the name the code uses.
package lazy;

import kotlin.Lazy;

public interface LazyValue extends Lazy<Object> {
}

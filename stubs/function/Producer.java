// Kotlin's Function0 under the name the code uses.
package function;

import kotlin.jvm.functions.Function0;

public interface Producer extends Function0<Object> {
}

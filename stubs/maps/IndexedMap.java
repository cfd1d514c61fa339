// Stand-in for the indexed map under the name the code uses; hands on to androidx.collection's SimpleArrayMap.
package maps;

import androidx.collection.SimpleArrayMap;

public class IndexedMap<K, V> extends SimpleArrayMap<K, V> {
    public IndexedMap(int capacity) {
        super(capacity);
    }
}

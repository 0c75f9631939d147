package app.biometric.prompt;

import android.util.ArrayMap;

import java.util.AbstractMap;
import java.util.Set;

/**
 * A map kept in arrays, for the few items of a menu.
 */
public class ArrayBackedMap<K, V> extends AbstractMap<K, V> {
    public final ArrayMap<K, V> map = new ArrayMap<>();

    @Override
    public V put(K key, V value) {
        return map.put(key, value);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return map.entrySet();
    }
}

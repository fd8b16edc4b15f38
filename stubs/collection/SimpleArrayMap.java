// Bridge: collection.SimpleArrayMap is androidx's SimpleArrayMap, with getOrDefault, which the served
// collection 1.0.0 lacks.
package collection;

public class SimpleArrayMap extends androidx.collection.SimpleArrayMap<Object, Object> {
    public Object getOrDefault(Object key, Object defaultValue) {
        return containsKey(key) ? get(key) : defaultValue;
    }
}

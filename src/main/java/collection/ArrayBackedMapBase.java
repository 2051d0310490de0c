package collection;

/** The SimpleArrayMap members that ArrayBackedMap's users reach it through. */
public interface ArrayBackedMapBase<K, V> {
    V get(Object key);

    void clear();
}

package collection;

public class ObjectMap<K, V> extends androidx.collection.ArrayMap<K, V> {
}

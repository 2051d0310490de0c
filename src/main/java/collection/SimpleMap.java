package collection;

public class SimpleMap<K, V> extends androidx.collection.SimpleArrayMap<K, V> {
}

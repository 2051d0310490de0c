package collection;

public class ArrayBackedMap<K, V> extends ObjectMap<K, V> implements ArrayBackedMapBase<K, V> {
}

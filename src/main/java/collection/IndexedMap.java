package collection;

public class IndexedMap<E> extends androidx.collection.LongSparseArray<E> {
}

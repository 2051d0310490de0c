package app.analytics;

import java.util.List;

/**
 * Being a List, every source also offers size, index access and iteration.
 */
public interface ValueSource<E> extends List<E> {
    /** A mutable copy with room for capacity elements. */
    ValueSource<E> mutableCopyWithCapacity(int capacity);
}

package app.analytics;

import java.util.AbstractList;

/** A list that can be made immutable: every change first calls ensureMutable(). */
public abstract class AbstractMutableList<E> extends AbstractList<E> implements ValueSource<E> {
    /**
     * Lists start mutable. Every change method must call ensureMutable before altering anything.
     */
    boolean isMutable = true;

    void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}

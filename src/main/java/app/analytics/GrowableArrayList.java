/*
 * Array-backed list whose backing array may be longer than size; only the first size slots hold
 * entries. When full it grows to size*3/2+1, and index-checked get, set, add and remove shift
 * elements with System.arraycopy. Every mutator calls ensureMutable before touching state and
 * increments modCount afterwards.
 */
package app.analytics;

import java.util.Arrays;
import java.util.RandomAccess;

public final class GrowableArrayList<E> extends AbstractMutableList<E> implements RandomAccess {
    public static final GrowableArrayList<Object> EMPTY = new GrowableArrayList<>(new Object[0], 0);
    public E[] elements;
    public int size;

    // The shared empty instance must never be modified.
    static {
        EMPTY.isMutable = false;
    }

    public GrowableArrayList(E[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final void add(int index, E element) {
        ensureMutable();
        if (index >= 0) {
            int currentSize = this.size;
            // index equal to size is allowed and appends; any index outside 0..size falls through
            // to the exception.
            if (index <= currentSize) {
                E[] array = this.elements;
                if (currentSize < array.length) {
                    // With spare room the tail from index shifts right one slot in place, e.g.
                    // size 3 and index 1 moves two elements.
                    System.arraycopy(array, index, array, index + 1, currentSize - index);
                } else {
                    // When full, capacity becomes size*3/2+1 (4 gives 7, 0 gives 1), and the two
                    // copies leave slot index free for the new element.
                    Object[] grown = new Object[((currentSize * 3) / 2 + 1)];
                    System.arraycopy(array, 0, grown, 0, index);
                    System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
                    this.elements = (E[]) grown;
                }
                this.elements[index] = element;
                this.size++;
                modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    public final String outOfBoundsMessage(int index) {
        int currentSize = this.size;
        // 35 is only the builder's starting capacity; the text reads like "Index:5, Size:3".
        StringBuilder sb = new StringBuilder(35);
        sb.append("Index:");
        sb.append(index);
        sb.append(", Size:");
        sb.append(currentSize);
        return sb.toString();
    }

    @Override
    public final E get(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    @Override
    public final E remove(int index) {
        ensureMutable();
        checkIndex(index);
        E[] array = this.elements;
        E removed = array[index];
        int currentSize = this.size;
        // Removing the last element needs no shift; otherwise the size-index-1 elements after
        // index move left one slot.
        if (index < currentSize - 1) {
            System.arraycopy(array, index + 1, array, index, (currentSize - index) - 1);
        }
        this.size--;
        modCount++;
        return removed;
    }

    @Override
    public final E set(int index, E element) {
        ensureMutable();
        checkIndex(index);
        E[] array = this.elements;
        E previous = array[index];
        array[index] = element;
        modCount++;
        return previous;
    }

    public final boolean add(E element) {
        ensureMutable();
        int currentSize = this.size;
        E[] array = this.elements;
        if (currentSize == array.length) {
            // Grows only when every slot is used, to size*3/2+1, e.g. 10 becomes 16.
            this.elements = (E[]) Arrays.copyOf(array, ((currentSize * 3) / 2) + 1);
        }
        E[] target = this.elements;
        int position = this.size;
        this.size = position + 1;
        target[position] = element;
        modCount++;
        return true;
    }

    public final int size() {
        return this.size;
    }

    @Override // app.analytics.ValueSource
    public final ValueSource mutableCopyWithCapacity(int capacity) {
        // capacity must be at least size so no entry is cut off; Arrays.copyOf pads extra slots
        // with null, and a smaller capacity throws IllegalArgumentException.
        if (capacity >= this.size) {
            return new GrowableArrayList(Arrays.copyOf(this.elements, capacity), this.size);
        }
        throw new IllegalArgumentException();
    }
}

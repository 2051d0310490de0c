/*
 * Fixed-capacity stack of reusable objects behind the Pool interface. Release pushes onto the top
 * of items, and acquire pops the most recently released object, or returns null when the pool is
 * empty. The mode only changes release: mode 0 stores any object, while any other mode first scans
 * the pool by identity and throws on a duplicate.
 */
package app.support;

import androidx.core.util.Pools.Pool;

public class ObjectPool<T> implements Pool {
    public final Object[] items;
    /**
     * Slots below count hold pooled objects, and every slot from count upward is null.
     */
    public int count;
    public final int mode;


    /**
     * Both branches reject a size of zero or less and allocate that many slots.
     */
    public ObjectPool(int maxPoolSize, int mode) {
        this.mode = mode;
        if (mode != 1) {
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            this.items = new Object[maxPoolSize];
            return;
        }
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.items = new Object[maxPoolSize];
    }

    @Override
    public Object acquire() {
        int i;

        switch (this.mode) {
            case 0:
                int current = this.count;
                if (current > 0) {
                    i = current - 1;
                    Object[] pooled = this.items;
                    Object item = pooled[i];
                    // Clearing the slot drops the pool's reference to the object it hands out.
                    pooled[i] = null;
                    this.count = current - 1;
                    return item;
                } else {
                    return null;
                }

            default:
                i = this.count;
                if (i > 0) {
                    Object[] pooled = this.items;
                    int last = i - 1;
                    Object object = pooled[last];
                    pooled[last] = null;
                    this.count = i - 1;
                    return object;
                } else {
                    return null;
                }
        }
    }

    /**
     * Compares by reference over occupied slots only, so an equal but distinct object counts as
     * absent.
     */
    public boolean contains(T t) {
        for (int i = 0; i < this.count; ++i) {
            if (this.items[i] != t) {
                continue;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean release(Object t) {

        switch (this.mode) {
            case 0: {
                int i = this.count;
                Object[] objects = this.items;
                // A full pool stores nothing and returns false; with size 10 already holding 10
                // objects, the eleventh is refused.
                if (i < objects.length) {
                    objects[i] = t;
                    this.count = i + 1;
                    return true;
                }
                return false;
            }
            default: {
                if (!this.contains((T) t)) {
                    int i = this.count;
                    Object[] objects = this.items;
                    if (i < objects.length) {
                        objects[i] = t;
                        this.count = i + 1;
                        return true;
                    }
                    return false;
                }
                throw new IllegalStateException("Already in the pool!");
            }
        }
    }

}

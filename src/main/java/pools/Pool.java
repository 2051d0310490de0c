package pools;

/** The object pool interface of androidx.core. */
public interface Pool<T> extends androidx.core.util.Pools.Pool<T> {
}

package app.analytics;

import com.google.android.gms.internal.measurement.zzie;

/** Makes providers that take their value from the source once and keep it. */
public final class ProviderFactory {
    public static <T> Provider<T> create(final zzie<T> source) {
        return new Provider<T>() {
            private boolean initialized;
            private T value;

            // Synchronized, so two threads calling get at the same time still call the source only
            // once.
            @Override
            public synchronized T get() {
                // The flag, not a null check, marks the value as read. A null from the source is
                // kept too, and source.get() runs at most once.
                if (!initialized) {
                    value = source.get();
                    initialized = true;
                }
                return value;
            }
        };
    }
}

package app.analytics;

import android.content.Context;
import android.os.StrictMode;

import collection.ArrayBackedMap;
import collection.ArrayBackedMapBase;

import java.util.Map;
import java.util.Objects;

/**
 * Caches SettingsCache instances in a shared map; lookups and clearing are guarded by the class
 * lock.
 */
public final class SettingsCache implements Lookup {
    public static final Map<String, SettingsCache> instances = new ArrayBackedMap<>();

    public static SettingsCache getInstance(Context context, String str) {
        // Throws before reaching the cache whenever FlagChecker.isActive() returns true.
        if (FlagChecker.isActive()) {
            throw null;
        }
        synchronized (SettingsCache.class) {
            // The lookup key is null, not str.
            SettingsCache cached = (SettingsCache) ((ArrayBackedMapBase) instances).get(null);
            if (cached != null) {
                return cached;
            }
            // Allows disk reads on this thread; the finally block restores the previous policy
            // even when the block throws.
            StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
            try {
                throw null;
            } finally {
                StrictMode.setThreadPolicy(allowThreadDiskReads);
            }
        }
    }

    /**
     * Holds the same class lock that getInstance uses for the map.
     */
    public static synchronized void clearAll() {
        for (SettingsCache cache : ((ArrayBackedMap<String, SettingsCache>) instances).values()) {
            Objects.requireNonNull(cache);
            throw null;
        }
        ((ArrayBackedMapBase) instances).clear();
    }

    @Override // app.analytics.Lookup
    public final Object getValue(String str) {
        throw null;
    }
}

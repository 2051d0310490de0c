/*
 * Keeps one SharedPreferences-backed lookup per file name and answers getValue from a snapshot of
 * all entries, loaded on first read. A listener registered at construction drops the snapshot on
 * any change so the next read reloads it. clearAll unregisters those listeners and forgets every
 * instance. StrictMode disk reads are allowed only around the preference calls.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import androidx.collection.ArrayMap;

import java.util.Map;
import java.util.Objects;

public final class SettingsCache implements Lookup {
    public static final Map<String, SettingsCache> instances = new ArrayMap<>();

    public static SettingsCache getInstance(Context context, String name) {
        if (FlagChecker.isActive()) {
            throw null;
        }
        // Lookup and insert share the class lock with the static synchronized clearAll, so
        // concurrent callers for one name get the same instance.
        synchronized (SettingsCache.class) {
            SettingsCache cached = instances.get(name);
            if (cached != null) {
                return cached;
            }
            // The previous thread policy is saved and restored in finally, so the relaxed policy
            // never outlasts this call, even if creation throws.
            StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
            try {
                cached = new SettingsCache(context.getSharedPreferences(name, Context.MODE_PRIVATE));
                instances.put(name, cached);
                return cached;
            } finally {
                StrictMode.setThreadPolicy(allowThreadDiskReads);
            }
        }
    }

    public static synchronized void clearAll() {
        for (SettingsCache cache : instances.values()) {
            Objects.requireNonNull(cache);
            // Unregistering first means dropped instances stop reacting to changes; a later
            // getInstance for that name builds a fresh one.
            cache.preferences.unregisterOnSharedPreferenceChangeListener(cache.listener);
        }
        instances.clear();
    }

    private final SharedPreferences preferences;
    private volatile Map<String, ?> values;
    // A change to the stored settings drops the cached copy, so the next read sees it.
    private final SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> values = null;

    private SettingsCache(SharedPreferences preferences) {
        this.preferences = preferences;
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override // app.analytics.Lookup
    public final Object getValue(String key) {
        // values is read once into a local, so a listener reset to null between the check and the
        // get cannot cause a NullPointerException; concurrent first reads may each call getAll,
        // and the last write wins.
        Map<String, ?> current = values;
        if (current == null) {
            StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
            try {
                current = values = preferences.getAll();
            } finally {
                StrictMode.setThreadPolicy(allowThreadDiskReads);
            }
        }
        return current.get(key);
    }
}

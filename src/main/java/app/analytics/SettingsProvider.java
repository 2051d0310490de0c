/*
 * Singleton Provider that wraps a ConfigLoader in zzie, builds the real provider with
 * ProviderFactory.create, and forwards get to it.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzie;

public final class SettingsProvider implements Provider<ConfigValue> {
    public static final SettingsProvider INSTANCE = new SettingsProvider();
    public final Provider<ConfigValue> provider;

    public SettingsProvider() {
        ConfigLoader loader = new ConfigLoader();
        zzie wrapped = new zzie<>(loader);
        provider = ProviderFactory.create(wrapped);
    }

    /**
     * Calls read() on the current value only for its effect, ignoring any result, and always
     * returns true.
     */
    public static boolean warmUp() {
        INSTANCE.get().read();
        return true;
    }

    @Override // app.analytics.Provider
    public final ConfigValue get() {
        return this.provider.get();
    }
}

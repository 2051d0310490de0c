/*
 * Singleton Provider that wraps a ValueLoader in zzie and builds its delegate with
 * ProviderFactory.create. Because Provider is used raw here, get returns the delegate's value as a
 * plain Object.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.zzie;

public final class ValueProvider implements Provider {
    public static final ValueProvider INSTANCE = new ValueProvider();
    public final Provider<ValueMessage> provider;

    public ValueProvider() {
        ValueLoader loader = new ValueLoader();
        zzie wrapped = new zzie<>(loader);
        provider = ProviderFactory.create(wrapped);
    }

    @Override // app.analytics.Provider
    public final Object get() {
        return this.provider.get();
    }
}

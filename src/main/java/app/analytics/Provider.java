/*
 * Supplies a value on demand; ProviderFactory's providers fetch it once and then keep it.
 */
package app.analytics;

public interface Provider<T> {
    T get();
}

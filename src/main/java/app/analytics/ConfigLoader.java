package app.analytics;

/** The compiled-in configuration: reading it gives its built-in value. */
public final class ConfigLoader implements ConfigValue {
    @Override
    public boolean read() {
        // Always true. Nothing is read from storage, so this result never varies.
        return true;
    }
}

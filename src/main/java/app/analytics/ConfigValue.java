package app.analytics;

/**
 * A single method, so a lambda can implement it. ConfigLoader's read() always returns true.
 */
public interface ConfigValue {
    /** Reads the configured value. */
    boolean read();
}

/*
 * Looks up a value by its string key and returns it as an Object.
 */
package app.analytics;

public interface Lookup {
    Object getValue(String key);
}

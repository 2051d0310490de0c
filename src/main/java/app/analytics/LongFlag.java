/*
 * Marker type for a ValueSource of Long values, adding no members.
 */
package app.analytics;

public interface LongFlag extends ValueSource<Long> {
}

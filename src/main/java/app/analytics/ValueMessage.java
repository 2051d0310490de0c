/*
 * A marker interface with no methods, implemented by ValueLoader.
 */
package app.analytics;

public interface ValueMessage {
}

/*
 * An implementation of ValueMessage that has no members of its own.
 */
package app.analytics;

public final class ValueLoader implements ValueMessage {
}

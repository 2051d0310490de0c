/*
 * Contract for objects that report through isAvailable whether they can be used.
 */
package app.analytics;

public interface Readiness {
    boolean isAvailable();
}

package app.analytics;

import com.google.android.gms.internal.measurement.d0_2;

/** Something that builds a setting message. */
public interface SettingsSource {
    /**
     * A single method, so a lambda can implement this source.
     */
    d0_2 f();
}

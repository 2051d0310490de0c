package app.analytics;

import com.google.android.gms.internal.measurement.o0_2;

/** Something that builds a payload message. */
public interface PayloadSource {
    /**
     * A single method, so a lambda can implement this source.
     */
    o0_2 f();
}

/*
 * Builds a k0_2 message through a fluent API: each set, clear or add method hands its argument to
 * a static k0_2 method that acts on the held message this.o, then returns this so calls can be
 * chained. Every such mutator first checks p, and when it is set, runs h() and clears p, so h()
 * runs at most once until p is set again. Getters skip that step and read this.o directly, and
 * both list getters return read-only views. Both constructors pass k0_2.A1() to the superclass as
 * the starting message.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.o0_2;

import java.util.Collections;
import java.util.List;

public final class EventBuilder extends e1_2<k0_2, EventBuilder> {
    public EventBuilder() {
        super(k0_2.A1());
    }

    public EventBuilder(ProviderFactory factory) {
        super(k0_2.A1());
    }

    public final EventBuilder setOrigin(String origin) {
        // p is cleared only after h() returns, so if h() throws, p stays set and the next mutator
        // runs h() again; every mutator below repeats this same guard before its k0_2 call.
        if (p) {
            h();
            p = false;
        }
        k0_2.g0(this.o, origin);
        return this;
    }

    public final EventBuilder setAppId(String appId) {
        if (p) {
            h();
            p = false;
        }
        k0_2.s0(this.o, appId);
        return this;
    }

    public final EventBuilder setSource(String source) {
        if (p) {
            h();
            p = false;
        }
        k0_2.c0(this.o, source);
        return this;
    }

    public final EventBuilder setTimestamp(long value) {
        if (p) {
            h();
            p = false;
        }
        k0_2.P0(this.o, value);
        return this;
    }

    public final EventBuilder setRegion(String region) {
        if (p) {
            h();
            p = false;
        }
        k0_2.a0(this.o, region);
        return this;
    }

    public final EventBuilder setEnabled(boolean value) {
        if (p) {
            h();
            p = false;
        }
        k0_2.U(this.o, value);
        return this;
    }

    public final EventBuilder setUserId(String userId) {
        if (p) {
            h();
            p = false;
        }
        k0_2.I0(this.o, userId);
        return this;
    }

    /**
     * Clearing calls a separate k0_2 method, H0, rather than passing an empty value through I0,
     * the method setUserId uses.
     */
    public final EventBuilder clearUserId() {
        if (p) {
            h();
            p = false;
        }
        k0_2.H0(this.o);
        return this;
    }

    public final EventBuilder setStart(long value) {
        if (p) {
            h();
            p = false;
        }
        k0_2.F0(this.o, value);
        return this;
    }

    public final EventBuilder setEnd(long value) {
        if (p) {
            h();
            p = false;
        }
        k0_2.D0(this.o, value);
        return this;
    }

    /**
     * Reads this.o without the p/h() step, so it can be called at any time and never changes p.
     */
    public final int getEventCount() {
        return this.o.i1();
    }

    public final EventBuilder clearEvents() {
        if (p) {
            h();
            p = false;
        }
        k0_2.i0(this.o);
        return this;
    }

    public final EventBuilder setLabel(String label) {
        if (p) {
            h();
            p = false;
        }
        k0_2.S(this.o, label);
        return this;
    }

    public final EventBuilder setCount(int value) {
        if (p) {
            h();
            p = false;
        }
        k0_2.K(this.o, value);
        return this;
    }

    public final EventBuilder setDebug(boolean value) {
        if (p) {
            h();
            p = false;
        }
        k0_2.d0(this.o, value);
        return this;
    }

    public final EventBuilder setValue(long value) {
        if (p) {
            h();
            p = false;
        }
        k0_2.B0(this.o, value);
        return this;
    }

    public final EventBuilder setLevel(int value) {
        if (p) {
            h();
            p = false;
        }
        k0_2.L0(this.o, value);
        return this;
    }

    /**
     * index is passed on unchecked here; k0_2.x0 decides what an out-of-range index does.
     */
    public final EventBuilder setPayloadMessageAt(int index, o0_2 message) {
        if (p) {
            h();
            p = false;
        }
        k0_2.x0(this.o, index, message);
        return this;
    }

    public final EventBuilder setDescription(String description) {
        if (p) {
            h();
            p = false;
        }
        k0_2.K0(this.o, description);
        return this;
    }

    /**
     * Returns an o0_2, the element type of getValuesList, not the f0_2 type of getEventsList.
     */
    public final o0_2 getEvent(int index) {
        return this.o.B1(index);
    }

    public final String getOriginName() {
        return this.o.D1();
    }

    public final String getAppName() {
        return this.o.y();
    }

    public final String getSourceName() {
        return this.o.z();
    }

    /**
     * Wraps G() in an unmodifiable view, so callers cannot add or remove through it; the list is
     * not copied.
     */
    public final List<f0_2> getEventsList() {
        return Collections.unmodifiableList(this.o.G());
    }

    public final List<o0_2> getValuesList() {
        return Collections.unmodifiableList(this.o.H());
    }

    public final int getFlagCount() {
        return this.o.m1();
    }

    public final long getTimestampValue() {
        return this.o.r1();
    }

    public final long getValueCount() {
        return this.o.v1();
    }

    /**
     * Returns an f0_2 from y1, the same element type getEventsList holds.
     */
    public final f0_2 getFlag(int index) {
        return this.o.y1(index);
    }

    /**
     * The whole Iterable goes to k0_2.e0 in one call, after a single p/h() check.
     */
    public final EventBuilder addAllEvents(Iterable<? extends d0_2> iterable) {
        if (p) {
            h();
            p = false;
        }
        k0_2.e0(this.o, iterable);
        return this;
    }

    public final EventBuilder addAllValues(Iterable<? extends f0_2> iterable) {
        if (p) {
            h();
            p = false;
        }
        k0_2.u0(this.o, iterable);
        return this;
    }

    /**
     * Takes boxed Integers and passes them on unchanged to k0_2.N.
     */
    public final EventBuilder addAllFlags(Iterable<? extends Integer> iterable) {
        if (p) {
            h();
            p = false;
        }
        k0_2.N(this.o, iterable);
        return this;
    }

    /**
     * Only builder.f() is passed on; a null builder throws NullPointerException at f(), after the
     * p/h() step has already run.
     */
    public final EventBuilder setSettings(SettingsSource builder) {
        if (p) {
            h();
            p = false;
        }
        k0_2.O(this.o, builder.f());
        return this;
    }

    /**
     * Goes through the same k0_2.y0 call that setPayloadMessage uses, but takes the message from
     * builder.f().
     */
    public final EventBuilder setPayload(PayloadSource builder) {
        if (p) {
            h();
            p = false;
        }
        k0_2.y0(this.o, builder.f());
        return this;
    }

    public final EventBuilder setPayloadMessage(o0_2 message) {
        if (p) {
            h();
            p = false;
        }
        k0_2.y0(this.o, message);
        return this;
    }

    public final EventBuilder clearFlags() {
        if (p) {
            h();
            p = false;
        }
        k0_2.X(this.o);
        return this;
    }

    public final EventBuilder clearSource() {
        if (p) {
            h();
            p = false;
        }
        k0_2.f0(this.o);
        return this;
    }

    public final EventBuilder setOwner(String owner) {
        if (p) {
            h();
            p = false;
        }
        k0_2.N0(this.o, owner);
        return this;
    }

    public final EventBuilder clearValues() {
        if (p) {
            h();
            p = false;
        }
        k0_2.J(this.o);
        return this;
    }

    public final EventBuilder setCategory(String category) {
        if (p) {
            h();
            p = false;
        }
        k0_2.W(this.o, category);
        return this;
    }

    public final EventBuilder clearRegion() {
        if (p) {
            h();
            p = false;
        }
        k0_2.v0(this.o);
        return this;
    }

    public final EventBuilder setTag(String tag) {
        if (p) {
            h();
            p = false;
        }
        k0_2.M0(this.o, tag);
        return this;
    }

    public final EventBuilder clearDebug() {
        if (p) {
            h();
            p = false;
        }
        k0_2.b0(this.o);
        return this;
    }

    public final EventBuilder setKey(String key) {
        if (p) {
            h();
            p = false;
        }
        k0_2.O0(this.o, key);
        return this;
    }

    public final EventBuilder clearOrigin() {
        if (p) {
            h();
            p = false;
        }
        k0_2.V(this.o);
        return this;
    }

    public final EventBuilder setFlags(int value) {
        if (p) {
            h();
            p = false;
        }
        k0_2.h0(this.o, value);
        return this;
    }

    public final EventBuilder clearStart() {
        if (p) {
            h();
            p = false;
        }
        k0_2.G0(this.o);
        return this;
    }

    public final EventBuilder setLevelCode(int value) {
        if (p) {
            h();
            p = false;
        }
        k0_2.Z(this.o, value);
        return this;
    }

    public final EventBuilder clearEnd() {
        if (p) {
            h();
            p = false;
        }
        k0_2.E0(this.o);
        return this;
    }

    public final EventBuilder setDuration(long value) {
        if (p) {
            h();
            p = false;
        }
        k0_2.Q(this.o, value);
        return this;
    }

    public final EventBuilder clearTimestamp() {
        if (p) {
            h();
            p = false;
        }
        k0_2.T(this.o);
        return this;
    }

    public final EventBuilder setTime(long value) {
        if (p) {
            h();
            p = false;
        }
        k0_2.k0(this.o, value);
        return this;
    }

    public final EventBuilder clearAppId() {
        if (p) {
            h();
            p = false;
        }
        k0_2.j0(this.o);
        return this;
    }

    public final EventBuilder setName(String name) {
        if (p) {
            h();
            p = false;
        }
        k0_2.t0(this.o, name);
        return this;
    }

    public final EventBuilder setQuality(int value) {
        if (p) {
            h();
            p = false;
        }
        k0_2.w0(this.o, value);
        return this;
    }

    public final EventBuilder setOffset(long value) {
        if (p) {
            h();
            p = false;
        }
        k0_2.Y(this.o, value);
        return this;
    }

    public final EventBuilder setShift(int value) {
        if (p) {
            h();
            p = false;
        }
        k0_2.z0(this.o, value);
        return this;
    }

    public final EventBuilder setHost(String host) {
        if (p) {
            h();
            p = false;
        }
        k0_2.J0(this.o, host);
        return this;
    }

    public final EventBuilder setPath(String path) {
        if (p) {
            h();
            p = false;
        }
        k0_2.M(this.o, path);
        return this;
    }

    /**
     * Sets the label back to its default, the empty string.
     */
    public final EventBuilder clearLabel() {
        if (p) {
            h();
            p = false;
        }
        k0_2 message = this.o;
        int value = k0_2.zza;
        // Clears by reusing setLabel's k0_2.S with an empty string rather than a dedicated clear
        // method.
        k0_2.S(message, "");
        return this;
    }

    public final EventBuilder setDelay(long value) {
        if (p) {
            h();
            p = false;
        }
        k0_2.I(this.o, value);
        return this;
    }

    public final EventBuilder setPeriod(long value) {
        if (p) {
            h();
            p = false;
        }
        k0_2.P(this.o, value);
        return this;
    }

    public final EventBuilder setSpan(long value) {
        if (p) {
            h();
            p = false;
        }
        k0_2.C0(this.o, value);
        return this;
    }

    /**
     * index is forwarded with builder.f() to k0_2.L; a null builder fails at f() after the p/h()
     * step.
     */
    public final EventBuilder setSettingAt(int index, SettingsSource builder) {
        if (p) {
            h();
            p = false;
        }
        k0_2.L(this.o, index, builder.f());
        return this;
    }
}

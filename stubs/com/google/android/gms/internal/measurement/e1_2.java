// Stand-in for an obfuscated class of Google Play services measurement (no registry serves it under this name):
// the builder base of a message. o is the message being built; p is set once it has been handed out by
// f(), and h() then replaces o by a copy, so a message handed out never changes.
package com.google.android.gms.internal.measurement;

public abstract class e1_2<M extends k0_2, B extends e1_2<M, B>> {
    protected M o;
    protected boolean p;

    protected e1_2(M message) {
        this.o = message;
    }

    @SuppressWarnings("unchecked")
    protected void h() {
        o = (M) o.copy();
    }

    /** Builds: hands out the message; the next write copies it first. */
    public M f() {
        p = true;
        return o;
    }
}

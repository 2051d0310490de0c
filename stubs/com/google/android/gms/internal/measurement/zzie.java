// Stand-in for an obfuscated class of Google Play services measurement (no registry serves it under this name):
// it holds one value and hands it out.
package com.google.android.gms.internal.measurement;

public final class zzie<T> {
    private final T value;

    public zzie(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }
}

// Stand-in for an obfuscated class of Google Play services measurement (no registry serves it under this name):
// a message type of the event message, used here as a type only.
package com.google.android.gms.internal.measurement;

public final class f0_2 {
}

// Stand-in for an obfuscated class of Google Play services measurement (no registry serves it under this name):
// the event message: one field for each static mutator that its builder calls, and the getters it reads.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class k0_2 implements Cloneable {
    /** The label's field number. */
    public static final int zza = 6;

    private String origin;
    private String appId;
    private String source;
    private String region;
    private String userId;
    private String label;
    private String description;
    private String owner;
    private String category;
    private String tag;
    private String key;
    private String name;
    private String host;
    private String path;
    private long timestamp;
    private long start;
    private long end;
    private long value;
    private long duration;
    private long time;
    private long offset;
    private long delay;
    private long period;
    private long span;
    private int count;
    private int level;
    private int flags;
    private int levelCode;
    private int quality;
    private int shift;
    private boolean enabled;
    private boolean debug;
    private ArrayList<d0_2> events = new ArrayList<>();
    private ArrayList<f0_2> values = new ArrayList<>();
    private ArrayList<Integer> flagList = new ArrayList<>();
    private ArrayList<o0_2> payloads = new ArrayList<>();
    private ArrayList<d0_2> settings = new ArrayList<>();

    /** A new empty message. */
    public static k0_2 A1() {
        return new k0_2();
    }

    /** A copy whose lists are copies too. */
    public k0_2 copy() {
        try {
            k0_2 copy = (k0_2) clone();
            copy.events = new ArrayList<>(events);
            copy.values = new ArrayList<>(values);
            copy.flagList = new ArrayList<>(flagList);
            copy.payloads = new ArrayList<>(payloads);
            copy.settings = new ArrayList<>(settings);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public static void g0(k0_2 m, String value) { m.origin = value; }
    public static void s0(k0_2 m, String value) { m.appId = value; }
    public static void c0(k0_2 m, String value) { m.source = value; }
    public static void a0(k0_2 m, String value) { m.region = value; }
    public static void I0(k0_2 m, String value) { m.userId = value; }
    public static void S(k0_2 m, String value) { m.label = value; }
    public static void K0(k0_2 m, String value) { m.description = value; }
    public static void N0(k0_2 m, String value) { m.owner = value; }
    public static void W(k0_2 m, String value) { m.category = value; }
    public static void M0(k0_2 m, String value) { m.tag = value; }
    public static void O0(k0_2 m, String value) { m.key = value; }
    public static void t0(k0_2 m, String value) { m.name = value; }
    public static void J0(k0_2 m, String value) { m.host = value; }
    public static void M(k0_2 m, String value) { m.path = value; }
    public static void P0(k0_2 m, long value) { m.timestamp = value; }
    public static void F0(k0_2 m, long value) { m.start = value; }
    public static void D0(k0_2 m, long value) { m.end = value; }
    public static void B0(k0_2 m, long value) { m.value = value; }
    public static void Q(k0_2 m, long value) { m.duration = value; }
    public static void k0(k0_2 m, long value) { m.time = value; }
    public static void Y(k0_2 m, long value) { m.offset = value; }
    public static void I(k0_2 m, long value) { m.delay = value; }
    public static void P(k0_2 m, long value) { m.period = value; }
    public static void C0(k0_2 m, long value) { m.span = value; }
    public static void K(k0_2 m, int value) { m.count = value; }
    public static void L0(k0_2 m, int value) { m.level = value; }
    public static void h0(k0_2 m, int value) { m.flags = value; }
    public static void Z(k0_2 m, int value) { m.levelCode = value; }
    public static void w0(k0_2 m, int value) { m.quality = value; }
    public static void z0(k0_2 m, int value) { m.shift = value; }
    public static void U(k0_2 m, boolean value) { m.enabled = value; }
    public static void d0(k0_2 m, boolean value) { m.debug = value; }
    public static void H0(k0_2 m) { m.userId = null; }
    public static void V(k0_2 m) { m.origin = null; }
    public static void j0(k0_2 m) { m.appId = null; }
    public static void f0(k0_2 m) { m.source = null; }
    public static void v0(k0_2 m) { m.region = null; }
    public static void T(k0_2 m) { m.timestamp = 0; }
    public static void G0(k0_2 m) { m.start = 0; }
    public static void E0(k0_2 m) { m.end = 0; }
    public static void b0(k0_2 m) { m.debug = false; }
    public static void i0(k0_2 m) { m.events.clear(); }
    public static void J(k0_2 m) { m.values.clear(); }
    public static void X(k0_2 m) { m.flagList.clear(); }
    public static void e0(k0_2 m, Iterable<? extends d0_2> items) { for (d0_2 item : items) m.events.add(item); }
    public static void u0(k0_2 m, Iterable<? extends f0_2> items) { for (f0_2 item : items) m.values.add(item); }
    public static void N(k0_2 m, Iterable<? extends Integer> items) { for (Integer item : items) m.flagList.add(item); }
    public static void y0(k0_2 m, o0_2 payload) { m.payloads.add(payload); }
    public static void x0(k0_2 m, int index, o0_2 payload) { m.payloads.set(index, payload); }
    public static void O(k0_2 m, d0_2 setting) { m.settings.add(setting); }
    public static void L(k0_2 m, int index, d0_2 setting) { m.settings.set(index, setting); }

    public int i1() { return events.size(); }
    public o0_2 B1(int index) { return payloads.get(index); }
    public String D1() { return origin; }
    public String y() { return appId; }
    public String z() { return source; }
    public List<f0_2> G() { return values; }
    public List<o0_2> H() { return payloads; }
    public int m1() { return flagList.size(); }
    public long r1() { return timestamp; }
    public long v1() { return values.size(); }
    public f0_2 y1(int index) { return values.get(index); }
}

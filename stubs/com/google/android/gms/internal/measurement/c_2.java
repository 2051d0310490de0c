// Stand-in for an obfuscated class of Google Play services measurement (no registry serves it under this name):
// a list value of the interpreter: its elements by index.
package com.google.android.gms.internal.measurement;

import app.analytics.Value;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class c_2 extends Value {
    private final List<Value> elements;

    public c_2(Value... elements) {
        this.elements = new ArrayList<>(Arrays.asList(elements));
    }

    /** The indices of the elements, in order. */
    public Iterator<Integer> u() {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < elements.size(); i++) indices.add(i);
        return indices.iterator();
    }

    public Value s(int index) {
        return elements.get(index);
    }
}

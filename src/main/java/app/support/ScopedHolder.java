/*
 * Keeps four untyped fields whose meaning depends on which constructor ran, and each method casts
 * them back to the types that constructor stored. One role finishes a token fetch by saving the
 * token and returning it paired with an id. Another records a throwable as its message, class
 * name, filtered stack and a nested cause. A third orders a dependency graph, borrowing lists from
 * a pool, and a fourth chains variable scopes to a parent and hands evaluation to a parser.
 * Calling a method built for another role fails with ClassCastException.
 */
package app.support;

import android.content.SharedPreferences;
import android.util.SparseArray;

import analytics.ReturnValue;
import app.analytics.Value;

import androidx.appcompat.widget.n_2;
import androidx.constraintlayout.core.SolverVariable;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;

import diagnostics.TraceFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import androidx.core.util.Pools.Pool;

import tokens.TokenPair;

public class ScopedHolder implements SuccessContinuation {
    public Object parent, owner, values, readOnly;

    public ScopedHolder(FirebaseInstanceId firebaseInstanceId, String entity, String scope, String id) {
        this.parent = firebaseInstanceId;
        this.owner = entity;
        this.values = scope;
        this.readOnly = id;
    }

    /**
     * Recurses down the cause chain, so each cause becomes a nested holder in readOnly, with null
     * after the deepest one.
     */
    public ScopedHolder(Throwable e, TraceFilter traceFilter) {
        this.parent = e.getLocalizedMessage();
        this.owner = e.getClass().getName();
        this.values = traceFilter.filter(e.getStackTrace());
        Throwable cause = e.getCause();
        this.readOnly = cause != null ? new ScopedHolder(cause, traceFilter) : null;
    }

    @Override
    public Task then(Object obj) {
        FirebaseInstanceId firebaseInstanceId = (FirebaseInstanceId) parent;
        String entity = (String) owner;
        String scope = (String) values;
        String id = (String) readOnly;
        String token = (String) obj;
        com.google.firebase.iid.c_2 store = FirebaseInstanceId.j;
        String instanceId = firebaseInstanceId.f();
        String version = firebaseInstanceId.c.a();
        // The store is shared, so the encode and the write happen under its lock, and commit
        // writes before the lock is released. A null encoding skips the write, yet the pair is
        // still returned.
        synchronized (store) {
            String encoded = com.google.firebase.iid.c_2.a_2.a(token, version, System.currentTimeMillis());
            if (encoded != null) {
                SharedPreferences.Editor edit = store.a.edit();
                edit.putString(store.b(instanceId, entity, scope), encoded);
                edit.commit();
            }
        }
        return Tasks.forResult(new TokenPair(id, token));
    }

    /**
     * A node added here has a null dependency list, which visitNode treats as having no
     * dependencies; an existing entry is left as it is.
     */
    public void addNode(Object node) {
        if (!(((SimpleArrayMap) owner).indexOfKey(node) >= 0)) {
            ((SimpleArrayMap) owner).put(node, null);
        }
    }

    /**
     * Depth-first post-order: list holds finished nodes in output order, set holds the nodes on
     * the current path, and meeting a path node again means a cycle. For example, if A depends on
     * B and B on C, visiting A appends C, then B, then A.
     */
    public void visitNode(Object node, ArrayList list, HashSet set) {
        if (!list.contains(node)) {
            if (set.contains(node)) {
                throw new RuntimeException("This graph contains cyclic dependencies");
            } else {
                set.add(node);
                ArrayList dependencies = (ArrayList) ((SimpleArrayMap) owner).getOrDefault(node, null);
                if (dependencies != null) {
                    int size = dependencies.size();
                    for (int i = 0; i < size; i++) {
                        visitNode(dependencies.get(i), list, set);
                    }
                }
                set.remove(node);
                list.add(node);
            }
        }
    }

    public ArrayList obtainList() {
        ArrayList list = (ArrayList) ((Pool) parent).acquire();
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Clearing keeps reused lists empty. The pool from the int constructor with 1 checks for
     * duplicates, so recycling one list twice throws, and once ten lists are pooled any further
     * list is dropped.
     */
    public void recycleList(ArrayList list) {
        list.clear();
        ((Pool) parent).release(list);
    }

    public ScopedHolder(int i) {
        switch (i) {
            case 1:
                this.parent = new ObjectPool<>(10, 1);
                this.owner = new SimpleArrayMap<>();
                this.values = new ArrayList<>();
                this.readOnly = new HashSet<>();
                return;
            case 2:
                this.parent = new ArrayMap<>();
                this.owner = new SparseArray<>();
                this.values = new LongSparseArray<>();
                this.readOnly = new ArrayMap<>();
                return;
            default:
                this.parent = new ObjectPool<>(256, 0);
                this.owner = new ObjectPool<>(256, 0);
                this.values = new ObjectPool<>(256, 0);
                this.readOnly = new SolverVariable[32];
                return;
        }
    }

    public ScopedHolder(ScopedHolder start, n_2 parser) {
        this.values = new HashMap<>();
        this.readOnly = new HashMap<>();
        this.parent = start;
        this.owner = parser;
    }

    public ScopedHolder createChild() {
        return new ScopedHolder(this, (n_2) owner);
    }

    public Value evaluate(Value value) {
        return ((n_2) owner).B(this, value);
    }

    /**
     * Stops at the first ReturnValue and returns it; otherwise returns the last result, or
     * Value.EMPTY when there are no items.
     */
    public Value evaluateAll(com.google.android.gms.internal.measurement.c_2 list) {
        Value value = Value.EMPTY;
        Iterator<Integer> it = list.u();
        while (it.hasNext()) {
            value = ((n_2) owner).B(this, list.s(it.next().intValue()));
            if (value instanceof ReturnValue) {
                break;
            }
        }
        return value;
    }

    /**
     * The nearest scope wins, so an inner binding hides an outer one; a name bound nowhere throws.
     */
    public Value lookup(String name) {
        if (((Map) values).containsKey(name)) {
            return (Value) ((Map) values).get(name);
        }
        ScopedHolder scopedHolder = (ScopedHolder) parent;
        if (scopedHolder != null) {
            return scopedHolder.lookup(name);
        }
        throw new IllegalArgumentException(String.format("%s is not defined", name));
    }

    public void setLocal(String name, Value value) {
        // A name that is a key of readOnly is silently left unchanged, and a null value removes
        // the local binding so lookups fall back to the parent.
        if (!((Map) readOnly).containsKey(name)) {
            if (value == null) {
                ((Map) values).remove(name);
            } else {
                ((Map) values).put(name, value);
            }
        }
    }

    public void assign(String name, Value value) {
        // Writes go to the nearest scope that already defines the name: with x bound only in the
        // parent, assign from the child recurses there. An undefined name is created locally.
        if (!((Map) values).containsKey(name) && (parent != null) && ((ScopedHolder) parent).isDefined(name)) {
            ((ScopedHolder) parent).assign(name, value);
            return;
        }
        if (!((Map) readOnly).containsKey(name)) {
            if (value == null) {
                ((Map) values).remove(name);
            } else {
                ((Map) values).put(name, value);
            }
        }
    }

    public boolean isDefined(String name) {
        if (((Map) values).containsKey(name)) {
            return true;
        }
        ScopedHolder scopedHolder = (ScopedHolder) parent;
        if (scopedHolder != null) {
            return scopedHolder.isDefined(name);
        }
        return false;
    }
}

/*
 * Checks ScopedHolder through four of its constructors. Each test reads the generic fields owner,
 * parent, readOnly and values in its own way. As a dependency graph, it sorts depth first, refuses
 * a cycle, and recycles lists. As nested variable scopes, children shadow, assign and look up
 * names in their parents. As a token holder, a refreshed token is stored and returned as a
 * TokenPair. As a throwable record, it keeps the message, the class name and a nested record for
 * the cause.
 */
package app.support

import analytics.ReturnValue
import androidx.appcompat.widget.n_2
import org.robolectric.RuntimeEnvironment
import app.analytics.SilentFunction
import app.analytics.Value
import app.assertThrows
import com.google.android.gms.internal.measurement.c_2
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import diagnostics.TraceFilter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tokens.TokenPair

@RunWith(RobolectricTestRunner::class)
class ScopedHolderTest {
    @Test
    fun sortsADependencyGraphAndRefusesACycle() {
        val graph = ScopedHolder(1)
        for (node in listOf("app", "ui", "core", "log")) graph.addNode(node)
        @Suppress("UNCHECKED_CAST")
        val edges = graph.owner as androidx.collection.SimpleArrayMap<Any, Any>
        edges.put("app", arrayListOf("ui", "core"))
        edges.put("ui", arrayListOf("log"))
        edges.put("core", arrayListOf("log"))
        val sorted = ArrayList<Any>()
        graph.visitNode("app", sorted, HashSet<Any>())
        // Dependencies come before their dependents, and "log" appears once even though both "ui"
        // and "core" reach it, because the visited set stops the second visit.
        assertEquals(listOf("log", "ui", "core", "app"), sorted)

        edges.put("log", arrayListOf("app"))
        // The new edge closes the loop app, ui, log, app, so the visit throws.
        assertThrows<RuntimeException> { graph.visitNode("app", ArrayList<Any>(), HashSet<Any>()) }

        val list = graph.obtainList()
        list.add("x")
        graph.recycleList(list)
        // A recycled list is handed out again by the next obtainList and comes back emptied.
        assertSame(list, graph.obtainList())
        assertEquals(0, list.size)
    }

    @Test
    fun nestedScopes() {
        val root = ScopedHolder(null, n_2())
        val one = Value()
        val two = Value()
        root.setLocal("a", one)
        val child = root.createChild()
        assertSame(one, child.lookup("a"))
        child.setLocal("a", two)
        assertSame(two, child.lookup("a"))
        // Setting "a" on the child shadows the root's value without changing it.
        assertSame(one, root.lookup("a"))
        child.setLocal("a", null)
        child.assign("a", two)
        // With the child's own "a" set to null, assign is expected to reach the root, which now
        // sees two.
        assertSame(two, root.lookup("a"))
        @Suppress("UNCHECKED_CAST")
        (child.readOnly as MutableMap<String, Value>)["b"] = one
        child.setLocal("b", two)
        // A name present in readOnly stays undefined even after setLocal.
        assertEquals(false, child.isDefined("b"))
        // A name defined in no scope throws.
        assertThrows<IllegalArgumentException> { child.lookup("c") }

        val silent = SilentFunction()
        assertSame(silent, silent.evaluate(root, emptyList()))
        val returned = ReturnValue(one)
        // The ReturnValue is expected as the result, ahead of the value that follows it; no values
        // give Value.EMPTY.
        assertSame(returned, root.evaluateAll(c_2(one, returned, two)))
        assertSame(Value.EMPTY, root.evaluateAll(c_2()))
    }

    @Test
    fun savesARefreshedToken() {
        val instanceId = FirebaseInstanceId(RuntimeEnvironment.getApplication())
        // The id passed at construction and the token passed to then come back together as the
        // task's TokenPair result.
        val task = ScopedHolder(instanceId, "sender", "FCM", "id-1").then("token-1") as Task<*>
        val pair = task.result as TokenPair
        assertEquals("id-1", pair.id)
        assertEquals("token-1", pair.token)
        val stored = FirebaseInstanceId.j.a.getString(FirebaseInstanceId.j.b("", "sender", "FCM"), null)
        // The string read back below is parsed as JSON and must carry the new token.
        assertEquals("token-1", JSONObject(stored!!).getString("token"))
    }

    @Test
    fun keepsAThrowableChain() {
        val error = IllegalStateException("outer", IllegalArgumentException("inner"))
        val data = ScopedHolder(error, TraceFilter(2))
        assertEquals("outer", data.parent)
        assertEquals(IllegalStateException::class.java.name, data.owner)
        // With TraceFilter(2), values is expected to be an array of two elements.
        assertEquals(2, (data.values as Array<*>).size)
        val cause = data.readOnly as ScopedHolder
        assertEquals("inner", cause.parent)
        // The cause is kept as a nested holder, and its own readOnly is null because it has no
        // further cause.
        assertNull(cause.readOnly)
    }
}

/*
 * Checks a set of small helpers under Robolectric. The helpers cover a bounded last-in-first-out
 * object pool, integer system properties with a fallback and a range, range coercion, and closing
 * with suppressed errors. They also cover bundle values, a sequence that can be walked once,
 * failures inside a coroutine exception handler, and a continuation resumed through its
 * dispatcher. Each test stands alone; the one that swaps the thread's uncaught-exception handler
 * puts the previous one back in a finally block. The file also defines the reified assertThrows
 * that the other test classes import from this package.
 */
package app

import android.os.Bundle
import app.call.generateShortId
import app.call.getValueOrDefault
import app.call.createCoroutineUnintercepted
import app.call.handleCoroutineException
import app.call.intercepted
import app.call.indexOfItemWithId
import app.call.putValue
import app.support.ObjectPool
import app.util.CollectionUtils.Companion.putAll
import app.util.closeFinally
import app.util.coerceInRange
import app.util.getIntProperty
import app.util.optimizeReadOnlyList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sequences.asSequence
import support.SpinnerItem
import java.io.Closeable
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

@RunWith(RobolectricTestRunner::class)
class UtilitiesTest {
    @Test
    fun objectPoolIsLifoAndBounded() {
        // Capacity 2; with a second argument of 1, the pool refuses an object it already holds,
        // while the pool below built with 0 accepts the same object twice.
        val pool = ObjectPool<String>(2, 1)
        assertNull(pool.acquire())
        assertTrue(pool.release("a"))
        assertTrue(pool.release("b"))
        // Both slots are filled by "a" and "b", so a third release is rejected with false rather
        // than growing the pool.
        assertFalse(pool.release("c"))
        // Last in comes out first: "b" was released after "a".
        assertEquals("b", pool.acquire())
        assertEquals("a", pool.acquire())
        pool.release("a")
        // The pool is empty again after two acquires, so "a" goes in once and the second release
        // of the same instance throws.
        assertThrows<IllegalStateException> { pool.release("a") }
        val plain = ObjectPool<String>(2, 0)
        plain.release("a")
        assertTrue(plain.release("a"))
        // A capacity of 0 is rejected at construction.
        assertThrows<IllegalArgumentException> { ObjectPool<String>(0, 0) }
    }

    @Test
    fun propertyReaders() {
        assertEquals(7, getIntProperty("welrero.unset", 7))
        System.setProperty("welrero.bad", "x")
        // A value that is not a number throws instead of falling back to the default 7.
        assertThrows<IllegalStateException> { getIntProperty("welrero.bad", 7) }
        System.setProperty("welrero.big", "100")
        // 100 lies outside the range 1 to 10, so it throws rather than being clamped.
        assertThrows<IllegalStateException> { getIntProperty("welrero.big", 7, 1, 10) }
        System.setProperty("welrero.ok", "5")
        assertEquals(5, getIntProperty("welrero.ok", 7, 1, 10))
    }

    @Test
    fun smallHelpers() {
        // 5 is above the upper bound 3, so it is pulled down to 3; a lower bound above the upper
        // bound throws.
        assertEquals(3, 5.coerceInRange(1, 3))
        assertThrows<IllegalArgumentException> { 1.coerceInRange(3, 1) }
        assertEquals(emptyList<Int>(), optimizeReadOnlyList(ArrayList<Int>()))
        val first = IllegalStateException("first")
        // The error thrown by close is attached to first as a suppressed exception instead of
        // being thrown.
        Closeable { throw IllegalArgumentException("close") }.closeFinally(first)
        assertEquals("close", first.suppressed.single().message)
        assertEquals(mapOf("a" to 1), listOf("a" to 1).putAll(HashMap<String, Int>()))
        assertEquals(6, generateShortId(6).length)
        val items = arrayListOf(SpinnerItem("x"), SpinnerItem("y"))
        assertEquals(1, indexOfItemWithId("y", items))
        // An id that matches no item yields 0, the same index as the first item, not -1.
        assertEquals(0, indexOfItemWithId("z", items))
    }

    @Test
    fun bundleValues() {
        val bundle = Bundle()
        bundle.putValue(3)
        // The Int stored by putValue under the key "value" reads back as the string "3"; a missing
        // key gives the default.
        assertEquals("3", bundle.getValueOrDefault("value", String::class.java, "none"))
        assertEquals("none", bundle.getValueOrDefault("missing", String::class.java, "none"))
        bundle.putValue(2L)
        // After a Long is stored under the same key, the same String read throws instead of
        // returning the default.
        assertThrows<IllegalStateException> { bundle.getValueOrDefault("value", String::class.java, "none") }
    }

    @Test
    fun sequenceFromIteratorIsIterableOnce() {
        val sequence = listOf(1, 2).iterator().asSequence()
        assertEquals(listOf(1, 2), sequence.toList())
        // The sequence wraps a single iterator, so a second walk throws instead of yielding an
        // empty list.
        assertThrows<IllegalStateException> { sequence.toList() }
    }

    @Test
    fun coroutineExceptionHandlerThatFailsIsReported() {
        val seen = ArrayList<Throwable>()
        val thread = Thread.currentThread()
        val previous = thread.uncaughtExceptionHandler
        // Errors reported for this thread are collected in seen; the finally block restores the
        // previous handler so later tests are unaffected.
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> seen.add(e) }
        try {
            val original = IllegalStateException("original")
            handleCoroutineException(CoroutineExceptionHandler { _, _ -> throw IllegalArgumentException("handler") }, original)
            // A handler that throws its own error is reported as a wrapper whose cause is that
            // error and whose first suppressed exception is the original.
            assertEquals("handler", seen.single().cause!!.message)
            assertSame(original, seen.single().suppressed[0])
            seen.clear()
            // A handler that rethrows the original error leads to the original being reported as
            // is, without a wrapper.
            handleCoroutineException(CoroutineExceptionHandler { _, e -> throw e }, original)
            assertSame(original, seen.single())
        } finally {
            thread.uncaughtExceptionHandler = previous
        }
    }

    @Test
    fun interceptedContinuationRunsThroughItsDispatcher() {
        var dispatched = 0
        val dispatcher = object : CoroutineDispatcher() {
            override fun dispatch(context: CoroutineContext, block: Runnable) {
                // The block runs inline, so by the time resumeWith returns, the result is already
                // set and can be asserted without waiting.
                dispatched++
                block.run()
            }
        }
        var result: Result<Int>? = null
        val block: suspend Unit.() -> Int = { 42 }
        // The unintercepted coroutine does not start until it is resumed; intercepted routes that
        // first resume through the dispatcher, which is counted once.
        val started = block.createCoroutineUnintercepted(Unit, Continuation(dispatcher) { result = it })
        started.intercepted().resumeWith(Result.success(Unit))
        assertEquals(1, dispatched)
        assertEquals(42, result!!.getOrThrow())
    }
}

/**
 * The block is crossinline because it is called from inside the lambda handed to JUnit, where a
 * non-local return is not allowed; the reified T supplies the class object.
 */
inline fun <reified T : Throwable> assertThrows(crossinline block: () -> Unit) {
    org.junit.Assert.assertThrows(T::class.java) { block() }
}

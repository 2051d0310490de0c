/*
 * Exercises four analytics helpers. The first is a message builder whose earlier result must stay
 * as it was when the builder is edited. The second is an array-backed list that grows from zero
 * capacity, with a shared empty instance that refuses changes. The third is a settings cache kept
 * once per name over shared preferences and dropped by clearAll. The fourth is a pair of providers
 * expected to hand out one value each.
 */
package app.analytics

import org.robolectric.RuntimeEnvironment
import app.assertThrows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    @Test
    fun builderWritesAndCopiesBeforeChangingABuiltMessage() {
        val builder = EventBuilder().setOrigin("app").setAppId("org.welrero").setTimestamp(42)
            .addAllFlags(listOf(1, 2))
        val built = builder.f()
        // The asserts on built expect the values given before this line, while the builder's own
        // getters show the new origin and a timestamp cleared to 0.
        builder.setOrigin("push").clearTimestamp()
        assertEquals("app", built.D1())
        assertEquals(42, built.r1())
        assertEquals("push", builder.originName)
        assertEquals(0, builder.timestampValue)
        assertEquals("org.welrero", builder.appName)
        assertEquals(2, builder.flagCount)
    }

    @Test
    fun growableListGrowsAndEmptyIsImmutable() {
        // Starting from a zero-length array makes the five adds below grow the backing array more
        // than once.
        val list = GrowableArrayList(arrayOfNulls<String>(0), 0)
        for (i in 0 until 5) list.add("e$i")
        list.add(0, "first")
        assertEquals(listOf("first", "e0", "e1", "e2", "e3", "e4"), list)
        // Removing index 1 returns "e0" and leaves five elements, so index 9 is out of bounds.
        assertEquals("e0", list.removeAt(1))
        assertThrows<IndexOutOfBoundsException> { list[9] }
        assertThrows<UnsupportedOperationException> { GrowableArrayList.EMPTY.add("x") }
        val copy = list.mutableCopyWithCapacity(10)
        assertEquals(list, copy)
        // A capacity of 1 is below the size of 5, so the copy is refused.
        assertThrows<IllegalArgumentException> { list.mutableCopyWithCapacity(1) }
    }

    @Test
    fun settingsCacheIsOnePerNameAndReadsItsSettings() {
        val context = RuntimeEnvironment.getApplication()
        val cache = SettingsCache.getInstance(context, "flags")
        assertSame(cache, SettingsCache.getInstance(context, "flags"))
        assertNotSame(cache, SettingsCache.getInstance(context, "other"))
        assertNull(cache.getValue("enabled"))
        context.getSharedPreferences("flags", 0).edit().putBoolean("enabled", true).commit()
        // The cached object was created before the commit, yet it is expected to see the value
        // written to the preferences file of the same name.
        assertEquals(true, cache.getValue("enabled"))
        SettingsCache.clearAll()
        // After clearAll, the next lookup for "flags" yields a new cache.
        assertNotSame(cache, SettingsCache.getInstance(context, "flags"))
    }

    @Test
    fun providersMakeTheirValueOnce() {
        assertEquals(true, SettingsProvider.warmUp())
        assertSame(SettingsProvider.INSTANCE.get(), SettingsProvider.INSTANCE.get())
        assertSame(ValueProvider.INSTANCE.get(), ValueProvider.INSTANCE.get())
    }
}

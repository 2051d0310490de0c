/*
 * Builds zip archives in memory and checks ZipUtils.unzipInputStream. Nested entries are written
 * under the target folder. An entry whose name climbs out with ".." must not land beside the
 * target. A target path below a plain file makes the call return false instead of throwing.
 */
package app.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class ZipUtilsTest {
    @get:Rule val tmp = TemporaryFolder()

    /**
     * A null text adds an entry with no data, which is how the directory entry "dir/" is made.
     */
    private fun zip(vararg entries: Pair<String, String?>): ByteArrayInputStream {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { z ->
            for ((name, text) in entries) {
                z.putNextEntry(ZipEntry(name))
                text?.let { z.write(it.toByteArray()) }
                z.closeEntry()
            }
        }
        // The finished archive bytes are wrapped in a stream because unzipInputStream reads from a
        // stream.
        return ByteArrayInputStream(out.toByteArray())
    }

    @Test
    fun unzipsNestedFilesAndSkipsEntriesOutsideTheTarget() {
        val target = tmp.newFolder("out")
        val ok = ZipUtils.unzipInputStream(
            zip("dir/" to null, "dir/inner/a.txt" to "alpha", "top.txt" to "top", "../evil.txt" to "x"),
            target.path)
        assertTrue(ok)
        assertEquals("alpha", File(target, "dir/inner/a.txt").readText())
        assertEquals("top", File(target, "top.txt").readText())
        // The ".." entry would resolve into the temporary root, one level above the target, so
        // nothing may appear there.
        assertFalse(File(tmp.root, "evil.txt").exists())
    }

    @Test
    fun failsOnAnUnwritableTarget() {
        val file = tmp.newFile("plain")
        // A folder cannot be created under a regular file, so extraction is expected to fail with
        // false.
        assertFalse(ZipUtils.unzipInputStream(zip("a.txt" to "a"), File(file, "sub").path))
    }
}

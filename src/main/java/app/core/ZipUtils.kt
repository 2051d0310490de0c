package app.core

import android.util.Log

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

/**
 * A utilities methods class for handling ZIP files.
 */
object ZipUtils {

    /**
     * Unzip a file from an input stream to a path.
     *
     * @param zip The resulting zip file as a stream.
     * @param targetPath The path where the file should be unzipped to.
     *
     * @return Whether the operation succeeded or failed.
     */
    fun unzipInputStream(zip: InputStream, targetPath: String): Boolean {
        val targetDirectory = File(targetPath)
        // mkdirs() failure is not checked here; a later write then fails and returns false.
        if (!targetDirectory.isDirectory || !targetDirectory.exists()) {
            targetDirectory.mkdirs()
        }

        try {
            val dir = File(targetPath)
            // reset() rewinds to a mark, so the stream must support mark/reset or this throws and
            // the method returns false.
            zip.reset()
            val zis = ZipInputStream(zip)
            var ze: ZipEntry
            val bufferSize = 4096
            while (true) {
                // A null next entry ends the archive; directory entries are skipped since parents
                // are created per file.
                ze = (zis.nextEntry ?: break)
                if (!ze.isDirectory) {
                    val file = File("$dir/${ze.name}")
                    // Skip entries that would be written outside the target directory
                    if (!file.canonicalPath.startsWith(dir.canonicalPath + File.separator)) continue
                    file.parentFile?.mkdirs()

                    val fout = FileOutputStream(file)
                    // The file is closed even when reading or writing the entry fails; a partial
                    // file stays in place.
                    BufferedOutputStream(fout).use { bufferedOut ->
                    var c: Int
                    val bytes = ByteArray(bufferSize)
                    while (true) {
                        c = zis.read(bytes)
                        if (c == -1) break
                        bufferedOut.write(bytes, 0, c)
                    }
                    }

                    zis.closeEntry()

                }
            }
            zis.close()
            zip.close()
            Log.i("", "[ZIP]\u00a0Successfully unzipped input stream to $targetPath")
            return true
        } catch(e: Exception) {
            Log.e("", "[ZIP] unzipInputStream operation on $zip failed : $e")
            e.printStackTrace()
        }
        return false
    }
}

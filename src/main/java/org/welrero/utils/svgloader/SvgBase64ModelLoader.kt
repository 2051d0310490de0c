/*
 * A Glide model loader for SVG given as a string. handles claims strings that start with the
 * base64 SVG data URI prefix or, after leading whitespace, with "<". The fetcher turns the string
 * into bytes, decoding the base64 after the prefix or taking the text as is, and hands Glide an
 * InputStream over them. The factory builds a new loader for each request.
 */
package org.welrero.utils.svgloader

import android.util.Base64
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import java.io.ByteArrayInputStream
import java.io.InputStream

/** Loads an SVG given as a string: the document itself, or a base64 "data:image/svg+xml" URI. */
class SvgBase64ModelLoader : ModelLoader<String, InputStream> {
    /**
     * For example, "  <svg ...>" is handled but "icons/phone" is not.
     */
    override fun handles(model: String) = model.startsWith(DATA_URI) || model.trimStart().startsWith("<")

    /**
     * The cache key is the whole string, so identical SVG strings share one cache entry.
     */
    override fun buildLoadData(model: String, width: Int, height: Int, options: Options) =
        ModelLoader.LoadData(ObjectKey(model), Fetcher(model))

    private class Fetcher(val model: String) : DataFetcher<InputStream> {
        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            val bytes = if (model.startsWith(DATA_URI)) {
                try {
                    Base64.decode(model.substring(DATA_URI.length), Base64.DEFAULT)
                } catch (e: IllegalArgumentException) {
                    // Malformed base64 fails the load through the callback instead of throwing out
                    // of the fetcher.
                    return callback.onLoadFailed(e)
                }
            } else {
                // Uses the platform default charset, which is UTF-8 on Android.
                model.toByteArray()
            }
            callback.onDataReady(ByteArrayInputStream(bytes))
        }

        override fun cleanup() {}
        override fun cancel() {}
        override fun getDataClass() = InputStream::class.java
        // Reported as local because the bytes come from the string itself.
        override fun getDataSource() = DataSource.LOCAL
    }

    class Factory : ModelLoaderFactory<String, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory) = SvgBase64ModelLoader()
        override fun teardown() {}
    }

    companion object {
        const val DATA_URI = "data:image/svg+xml;base64,"
    }
}

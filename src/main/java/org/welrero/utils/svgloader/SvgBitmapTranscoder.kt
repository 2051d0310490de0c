/*
 * Turns a parsed SVG into an ARGB bitmap sized from the document's declared width and height,
 * ignoring the size Glide asks for.
 */
package org.welrero.utils.svgloader

import android.graphics.Bitmap
import android.graphics.Canvas
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.caverock.androidsvg.SVG

/** Renders an SVG into a bitmap of the document's size. */
class SvgBitmapTranscoder : ResourceTranscoder<SVG, Bitmap> {
    override fun transcode(toTranscode: Resource<SVG>, options: Options): Resource<Bitmap> {
        val svg = toTranscode.get()
        // Sizes are truncated and clamped to at least 1, since createBitmap rejects zero; for
        // example, a width of 0.6 becomes 1.
        val bitmap = Bitmap.createBitmap(maxOf(1, svg.documentWidth.toInt()), maxOf(1, svg.documentHeight.toInt()), Bitmap.Config.ARGB_8888)
        svg.renderToCanvas(Canvas(bitmap))
        return SimpleResource(bitmap)
    }
}

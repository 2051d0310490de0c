/*
 * Turns a parsed SVG into a PictureDrawable recorded from the document, so the drawable replays
 * vector drawing commands instead of holding pixels.
 */
package org.welrero.utils.svgloader

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.caverock.androidsvg.SVG

/** Draws an SVG into a picture drawable of the document's size. */
class SvgDrawableTranscoder(val context: Context) : ResourceTranscoder<SVG, Drawable> {
    /**
     * The picture is recorded at the size the SVG itself gives, so Glide's requested width and
     * height are ignored.
     */
    override fun transcode(toTranscode: Resource<SVG>, options: Options): Resource<Drawable> =
        SimpleResource(PictureDrawable(toTranscode.get().renderToPicture()))
}

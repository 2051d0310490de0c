/*
 * Registers with Glide the parts that turn String models into SVG images. These are a
 * String-to-InputStream loader, a stream-to-SVG decoder, and transcoders from SVG to Drawable or
 * Bitmap. applyOptions limits Glide's logging to errors.
 */
package org.welrero.utils.svgloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule
import com.caverock.androidsvg.SVG
import java.io.InputStream

/**
 * GlideにSVG用の変換・読み込み処理を登録するクラス
 */
class SvgAppGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.register(SVG::class.java, Drawable::class.java, SvgDrawableTranscoder(context))
        registry.register(SVG::class.java, Bitmap::class.java, SvgBitmapTranscoder())
        val factory = SvgBase64ModelLoader.Factory()
        // String→InputStreamのローダーを先頭に追加
        registry.prepend(String::class.java, InputStream::class.java, factory)
        // The decoder is appended to the "legacy_append" bucket, after any decoders already
        // registered there.
        registry.append("legacy_append", InputStream::class.java, SVG::class.java, SvgDecoder())
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setLogLevel(Log.ERROR)
    }
}

package org.welrero.utils.svgloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.caverock.androidsvg.SVG
import java.io.InputStream
import p1.q_2

/**
 * GlideにSVG用の変換・読み込み処理を登録するクラス
 */
class SvgAppGlideModule : z1.a_2() {
    override fun b(context: Context, glide: Glide, registry: Registry) {
        registry.h(SVG::class.java, Drawable::class.java, SvgDrawableTranscoder(context))
        registry.h(SVG::class.java, Bitmap::class.java, x1.d_2(1))
        val factory = SvgBase64ModelLoader.Factory()
        val loaderRegistry = registry.a
        synchronized(loaderRegistry) {
            val factoryRegistry = loaderRegistry.a
            // Both registries stay locked while the factory list changes, so lookups never see it
            // half-updated.
            synchronized(factoryRegistry) {
                // String→InputStreamのローダーを先頭に追加
                factoryRegistry.a.add(0, q_2.b_2(String::class.java, InputStream::class.java, factory))
            }
            // Clearing this cache makes the next lookup see the new factory instead of an older
            // cached result.
            loaderRegistry.b.a.clear()
        }
        // The SVG decoder goes on InputStream, which the String loader above produces.
        registry.d("legacy_append", InputStream::class.java, SVG::class.java, SvgDecoder())
    }

    override fun a(context: Context, builder: GlideBuilder) {
        builder.l = 6
    }
}

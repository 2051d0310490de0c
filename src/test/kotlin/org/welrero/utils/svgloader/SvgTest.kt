/*
 * Loads SVG images through Glide into a 100x100 ImageView and checks what comes back. A file and a
 * base64 data URI both decode to a drawable at the SVG's own 40x30 size. Malformed markup reaches
 * the request listener as a failure that carries root causes.
 */
package org.welrero.utils.svgloader

import android.graphics.drawable.Drawable
import android.os.Looper
import android.util.Base64
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SvgTest {
    @get:Rule val tmp = TemporaryFolder()
    private val svg = """<svg xmlns="http://www.w3.org/2000/svg" width="40" height="30"><rect width="40" height="30" fill="#3366cc"/></svg>"""

    /**
     * Returns the drawable the view ends up holding and the failure, if any. The listener only
     * records what happened, and returning false lets Glide set the view as usual.
     */
    private fun load(model: Any): Pair<Drawable?, GlideException?> {
        val context = RuntimeEnvironment.getApplication()
        var failure: GlideException? = null
        var done = false
        // Fixed layout params give Glide a target size without laying the view out.
        val view = ImageView(context).apply { layoutParams = android.view.ViewGroup.LayoutParams(100, 100) }
        Glide.with(context).load(model).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                failure = e; done = true; return false
            }
            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                done = true; return false
            }
        }).into(view)
        // Polls up to 500 times, idling the main looper so Glide's callbacks run and sleeping 10
        // ms so its threads progress. That allows roughly 5 s before returning whatever the view
        // holds.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done) break
            Thread.sleep(10)
        }
        return Pair(view.drawable, failure)
    }

    @Test
    fun loadsAnSvgFileAtItsSize() {
        val file = tmp.newFile("image.svg").apply { writeText(svg) }
        val drawable = load(file).first!!
        // The intrinsic size follows the SVG's width and height attributes, not the 100x100 view.
        assertEquals(40, drawable.intrinsicWidth)
        assertEquals(30, drawable.intrinsicHeight)
    }

    @Test
    fun loadsAnInlineBase64Svg() {
        // The data URI prefix is followed by the same markup in base64; NO_WRAP keeps it on one
        // line.
        val drawable = load(SvgBase64ModelLoader.DATA_URI + Base64.encodeToString(svg.toByteArray(), Base64.NO_WRAP)).first
        assertEquals(40, drawable!!.intrinsicWidth)
    }

    @Test
    fun aBrokenSvgFailsThroughGlide() {
        val file = tmp.newFile("broken.svg").apply { writeText("<svg><rect") }
        val (_, failure) = load(file)
        assertNotNull(failure)
        // Non-empty root causes show that the parse error was kept inside the GlideException.
        assertTrue(failure!!.rootCauses.isNotEmpty())
    }
}

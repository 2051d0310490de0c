/*
 * Checks theme and text lookups against a real layout and against keys that exist nowhere. With
 * native graphics, the account form's texts, colours and background are read after binding, and
 * its button icon is checked after images load. The second test pins down the fallback that each
 * lookup gives for an unknown key.
 */
package app.ui.binding

import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.widget.TextView
import config.TextResources
import config.Theme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.welrero.R

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThemeTest {
    @get:Rule
    val hosts = ScreenHosts()

    @Test
    fun keysReachTheViews() {
        val binding = show<AccountFormBinding>(screenHost(), R.layout.fragment_assistant_login_sip)
        assertEquals("Use a SIP account", binding.accountTitle.text.toString())
        assertEquals(0xFF1E1E1E.toInt(), binding.accountTitle.currentTextColor)
        assertEquals(0xFFFFFFFF.toInt(), (binding.root.background as ColorDrawable).color)
        assertEquals("Transport", binding.accountTransport.getTitleTextView().text.toString())
        waitForImages()
        assertNotNull(binding.accountMoreSettingsButton.binding.icon.drawable)
    }

    @Test
    fun missingKeysHaveDefinedAnswers() {
        // An unknown text key comes back as the key itself, and format returns the bare key even
        // when it is given an argument.
        assertEquals("no_such_text", TextResources.getText("no_such_text"))
        assertEquals("no_such_text", TextResources.format("no_such_text", "x"))
        assertEquals(Theme.DEFAULT_COLOR, Theme.getColor("no_such_colour"))
        assertEquals("7", Theme.getArbitraryValue("no_such_value", "7"))
        val view = TextView(screenHost())
        Theme.applyTextStyle("no_such_style", view)
        assertEquals(Theme.DEFAULT_COLOR, view.currentTextColor)
        // Dividing by scaledDensity turns pixels back into sp, so an unknown style leaves 14 sp
        // and the default colour.
        assertEquals(14f, view.textSize / view.resources.displayMetrics.scaledDensity, 0.1f)
    }
}

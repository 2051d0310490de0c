/*
 * Checks that inflated screens bind to their view models and widgets. Each test shows a layout in
 * a fresh activity through show, then changes its inputs. It calls settle so the binding and the
 * main looper catch up, and then reads the views. The hosts rule tears those activities down after
 * every test. The about test also waits for images, then checks that its laid-out views do not
 * overlap.
 */
package app.ui.binding

import android.view.View
import content.ContentViewModel
import model.DeviceStateModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.welrero.LinhomeApplication
import org.welrero.R
import viewmodels.ToolbarViewModel

@RunWith(RobolectricTestRunner::class)
class MainScreensTest {
    @get:Rule
    val hosts = ScreenHosts()

    @Test
    fun appBarFollowsItsViewModelsAndCountsUnread() {
        val binding = show<MainToolbarBinding>(screenHost(), R.layout.app_bar_main)
        val content = ContentViewModel()
        val tabs = ToolbarViewModel()
        binding.setUserModel(content)
        binding.setTabViewModel(tabs)
        settle(binding)
        assertEquals(View.VISIBLE, binding.headerLayout.visibility)
        assertEquals(View.GONE, binding.backButton.visibility)
        assertEquals("Devices", binding.contentBinding.devicesLabel.text.toString())
        // With no count set, the badge is INVISIBLE rather than GONE, so it keeps its place in the
        // row.
        assertEquals(View.INVISIBLE, binding.contentBinding.unreadCountText.visibility)

        content.headerVisible.value = false
        content.backVisible.value = true
        tabs.unreadCount.value = 5
        // Values set on the view models reach the views only through settle, which runs the
        // pending bindings and then idles the looper.
        settle(binding)
        assertEquals(View.GONE, binding.headerLayout.visibility)
        assertEquals(View.VISIBLE, binding.backButton.visibility)
        assertEquals("5", binding.contentBinding.unreadCountText.text.toString())
        tabs.unreadCount.value = 150
        settle(binding)
        // Counts beyond the badge's cap are shown capped: 5 appears as is, while 150 becomes 99+.
        assertEquals("99+", binding.contentBinding.unreadCountText.text.toString())
    }

    @Test
    fun sideMenuHoldsItsHead() {
        val binding = show<MainMenuBinding>(screenHost(), R.layout.fragment_sidemenu)
        assertTrue(binding.sideMenu is ItemSidemenuBinding)
    }

    @Test
    fun settingsRowShowsItsTextsAndReportsClicks() {
        var clicks = 0
        val row = show<SettingsItemBinding>(screenHost(), R.layout.settings_widget_basic)
        row.setModel(DeviceStateModel { clicks++ })
        row.setText("On")
        settle(row)
        assertEquals("On", row.valueView.text.toString())
        row.settingsItem.performClick()
        assertEquals(1, clicks)

        val expandable = show<SettingsWidgetExpandableBinding>(screenHost(), R.layout.settings_widget_expandable)
        expandable.setTitle("Audio")
        expandable.setSubtitle("Codecs")
        settle(expandable)
        assertEquals("Audio", expandable.titleView.text.toString())
        assertEquals("Codecs", expandable.subtitleView.text.toString())
        // Both sizes are raw pixels on one display, so the comparison holds in sp too.
        assertTrue(expandable.titleView.textSize > expandable.subtitleView.textSize)
    }

    @Test
    fun aboutShowsTheVersions() {
        val binding = show<AboutBinding>(screenHost(), R.layout.fragment_about)
        binding.setCoreContext(LinhomeApplication.coreContext)
        settle(binding)
        assertEquals("SIP core 5.0-standin", binding.footerText.text.toString())
        assertEquals("Version Android,${android.os.Build.VERSION.SDK_INT}", binding.titleView.text.toString())
        assertEquals("© Welrero", binding.subtitleView.text.toString())
        // Images arrive from loader threads, and a late image could resize its view after the
        // check, so the test waits for them first.
        waitForImages()
        with(binding) {
            // An empty list means no two of these eight views overlap on screen. overlaps skips
            // views that are not shown or have zero width or height. Rect.intersects is strict, so
            // views that only touch at an edge do not count.
            assertEquals(listOf<Pair<View, View>>(), overlaps(iconView, deviceImage, editButton, titleView, footerText, statusView, actionsView, subtitleView))
        }
    }
}

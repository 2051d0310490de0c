/*
 * Checks that each layout inflates to its generated binding class and that the mapper refuses
 * layouts and tags it does not know. phone lists the class for every layout with default
 * qualifiers. Each later check switches Robolectric's qualifiers and lists only the layouts whose
 * class is expected to differ under them. The test's expectations show that class names need not
 * follow layout names, so these maps are the reference. The last test calls the mapper directly
 * with a foreign layout id, a view without a tag, and a tag for a variant it does not map.
 */
package app.ui.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.assertThrows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.welrero.DataBinderMapperImpl
import org.welrero.R

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {
    /**
     * Expected class for each layout under default qualifiers.
     */
    private val phone = mapOf(
        R.layout.activity_call_in_progress to CallInProgressBinding::class, R.layout.activity_call_incoming to CallActivityBinding::class,
        R.layout.activity_call_outgoing to ActivityCallOutgoingBinding::class, R.layout.activity_main to ActivityMainBinding::class,
        R.layout.activity_player to ActivityPlayerBinding::class, R.layout.activity_splash to SplashBinding::class,
        R.layout.app_bar_main to MainToolbarBinding::class, R.layout.chunk_call_device_icon_or_video to VideoBinding::class,
        R.layout.chunk_call_in_progress_actions to ChunkCallInProgressActionsBinding::class, R.layout.chunk_call_in_progress_actions_1 to CallButtonsBinding::class,
        R.layout.chunk_call_in_progress_controls to ChunkCallInProgressControlsBinding::class, R.layout.chunk_call_incoming_buttons to ChunkCallIncomingButtonsBinding::class,
        R.layout.chunk_call_name_address to CallNameAddressBinding::class, R.layout.chunk_call_outgoing_buttons to WidgetCallButtonBinding::class,
        R.layout.chunk_call_top to ChunkCallTopBinding::class, R.layout.chunk_device_infos_actions to ChunkDeviceInfosActionsBinding::class,
        R.layout.chunk_player_controls to ChunkPlayerControlsBinding::class, R.layout.content_main to ContentMainBinding::class,
        R.layout.fragment_about to AboutBinding::class, R.layout.fragment_account to AccountSettingsBinding::class,
        R.layout.fragment_assistant_create_linhome to CreateAccountBinding::class, R.layout.fragment_assistant_login_linhome to FragmentAssistantLoginLinhomeBinding::class,
        R.layout.fragment_assistant_login_sip to AccountFormBinding::class, R.layout.fragment_assistant_remote_qr to FragmentAssistantRemoteQrBinding::class,
        R.layout.fragment_assistant_remote_root to AssistantRemoteBinding::class, R.layout.fragment_assistant_remote_url to FragmentAssistantRemoteUrlBinding::class,
        R.layout.fragment_assistant_root to FragmentAssistantRootBinding::class, R.layout.fragment_device_edit to DeviceDetailBinding::class,
        R.layout.fragment_device_info to FragmentDeviceInfoBinding::class, R.layout.fragment_devices to DeviceListContentBinding::class,
        R.layout.fragment_history to FragmentHistoryBinding::class, R.layout.fragment_settings to FragmentSettingsBinding::class,
        R.layout.fragment_sidemenu to MainMenuBinding::class, R.layout.item_action_edit to ItemActionEditBinding::class,
        R.layout.item_action_info to DeviceItemBinding::class, R.layout.item_device to ItemDeviceBinding::class,
        R.layout.item_history to ItemHistoryBinding::class, R.layout.item_sidemenu to ItemSidemenuBinding::class,
        R.layout.item_spinner to DeviceActionItemBinding::class, R.layout.settings_widget_basic to SettingsItemBinding::class,
        R.layout.settings_widget_expandable to SettingsWidgetExpandableBinding::class, R.layout.settings_widget_spinner to SettingsWidgetSpinnerBinding::class,
        R.layout.settings_widget_switch to SettingsWidgetSwitchBinding::class, R.layout.widget_call_button to CallActionBinding::class,
        R.layout.widget_call_button_1 to ListItemBinding::class, R.layout.widget_device_action_info_tablet_button to DeviceInfoBinding::class,
        R.layout.widget_round_rect_button to WidgetRoundRectButtonBinding::class, R.layout.widget_round_rect_button_with_icon to WidgetRoundRectButtonWithIconBinding::class,
        R.layout.widget_segmented_control to WidgetSegmentedControlBinding::class, R.layout.widget_spinner to WidgetSpinnerBinding::class,
        R.layout.widget_text_input to TextInputBinding::class)

    /**
     * The theme wrapper lets attributes from AppTheme resolve. The FrameLayout supplies layout
     * params, and attaching is off so the view is not added to it.
     */
    private fun inflate(layout: Int): ViewDataBinding {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        return DataBindingUtil.inflate(LayoutInflater.from(context), layout, FrameLayout(context), false)
    }

    /**
     * setQualifiers changes the configuration used by the inflations that follow, so the order of
     * the check calls decides which variant each layout resolves to.
     */
    private fun check(qualifiers: String, expected: Map<Int, Any>) {
        RuntimeEnvironment.setQualifiers(qualifiers)
        // Compares the runtime class of the inflated binding, so a variant that inflated the
        // default binding would fail here.
        for ((layout, type) in expected) assertEquals(type, inflate(layout)::class)
    }

    @Test
    fun everyLayoutVariantInflatesToItsBinding() {
        // The size is pinned at 51, so adding or removing a layout forces this map to be updated
        // as well.
        assertEquals(51, phone.size)
        check("", phone)
        // In landscape on a phone, only activity_player is expected to switch class.
        check("land", mapOf(R.layout.activity_player to ActivityPlayerLandBinding::class))
        // In tablet portrait, nine layouts switch to their own classes, some named with Sw533dp.
        check("sw600dp-port", mapOf(R.layout.activity_call_in_progress to CallInProgressActionsBinding::class,
            R.layout.chunk_call_in_progress_controls to ChunkCallInProgressControlsSw533dpBinding::class, R.layout.content_main to TabBarBinding::class,
            R.layout.fragment_assistant_remote_qr to QrCodeBinding::class, R.layout.fragment_device_edit to FragmentDeviceEditSw533dpBinding::class,
            R.layout.fragment_device_info to DeviceInfoActionsBinding::class, R.layout.fragment_devices to FragmentDevicesSw533dpBinding::class,
            R.layout.item_device to ItemDeviceSw533dpBinding::class, R.layout.item_history to ItemHistorySw533dpBinding::class))
        // Tablet landscape picks classes different from tablet portrait for the same layouts; for
        // example, content_main gives TabBarAltBinding instead of TabBarBinding.
        check("sw600dp-land", mapOf(R.layout.chunk_call_device_icon_or_video to VideoCollapsedBinding::class,
            R.layout.content_main to TabBarAltBinding::class, R.layout.fragment_device_edit to FragmentDeviceEditSw533dpLandBinding::class,
            R.layout.fragment_device_info to DeviceInfoActionsListBinding::class, R.layout.item_device to ItemDeviceSw533dpLandBinding::class,
            R.layout.item_history to ItemHistorySw533dpLandBinding::class))
    }

    @Test
    fun aForeignLayoutOrAWrongTagIsRefused() {
        val mapper = DataBinderMapperImpl()
        val view = View(RuntimeEnvironment.getApplication())
        // A framework layout id is not known to the mapper, which returns null instead of
        // throwing.
        assertNull(mapper.getDataBinder(null, view, android.R.layout.simple_list_item_1))
        // A known layout on a view with no tag throws.
        assertThrows<RuntimeException> { mapper.getDataBinder(null, view, R.layout.activity_main) }
        view.tag = "layout-land/activity_main_0"
        // A tag naming a layout-land variant of activity_main, which the expected-class maps above
        // never list, is refused with IllegalArgumentException.
        assertThrows<IllegalArgumentException> { mapper.getDataBinder(null, view, R.layout.activity_main) }
        // The reverse lookup turns a layout tag string back into its layout id.
        assertEquals(R.layout.activity_splash, mapper.getLayoutId("layout/activity_splash_0"))
    }
}

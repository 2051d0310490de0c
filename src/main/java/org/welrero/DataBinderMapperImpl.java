/*
 * Maps layout resource ids and root-view tags to binding objects for the Android data binding
 * runtime. A static table turns each known R.layout id into a case number from 1 to 51.
 * getDataBinder uses that number to pick the layout, then uses the view's tag, whose folder part
 * names a resource qualifier such as layout-sw533dp or layout-land, to pick the binding class for
 * that variant. getLayoutId works the other way, from a tag back to an R.layout id, and answers
 * only for ids in the same table. Unknown layouts give null or 0, while a known layout with a
 * missing or unmatched tag throws.
 */
package org.welrero;

import app.ui.binding.ChunkCallIncomingButtonsBinding;
import app.ui.binding.FragmentAssistantRemoteQrBinding;
import app.ui.binding.ItemActionEditBinding;
import app.ui.binding.CallActionBinding;
import app.ui.binding.CallInProgressBinding;
import app.ui.binding.QrCodeBinding;
import app.ui.binding.CallInProgressActionsBinding;
import app.ui.binding.CallNameAddressBinding;
import app.ui.binding.DeviceItemBinding;
import app.ui.binding.DeviceInfoBinding;
import app.ui.binding.AssistantRemoteBinding;
import app.ui.binding.WidgetCallButtonBinding;
import app.ui.binding.ItemDeviceBinding;
import app.ui.binding.WidgetRoundRectButtonBinding;
import app.ui.binding.FragmentAssistantRemoteUrlBinding;
import app.ui.binding.ItemDeviceSw533dpBinding;
import app.ui.binding.ActivityCallOutgoingBinding;
import app.ui.binding.ChunkCallTopBinding;
import app.ui.binding.ItemDeviceSw533dpLandBinding;
import app.ui.binding.WidgetRoundRectButtonWithIconBinding;
import app.ui.binding.FragmentAssistantRootBinding;
import app.ui.binding.ActivityMainBinding;
import app.ui.binding.ChunkDeviceInfosActionsBinding;
import app.ui.binding.ItemHistoryBinding;
import app.ui.binding.WidgetSegmentedControlBinding;
import app.ui.binding.DeviceDetailBinding;
import app.ui.binding.ItemHistorySw533dpBinding;
import app.ui.binding.ActivityPlayerBinding;
import app.ui.binding.ChunkPlayerControlsBinding;
import app.ui.binding.FragmentDeviceEditSw533dpBinding;
import app.ui.binding.ItemHistorySw533dpLandBinding;
import app.ui.binding.WidgetSpinnerBinding;
import app.ui.binding.ActivityPlayerLandBinding;
import app.ui.binding.FragmentDeviceEditSw533dpLandBinding;
import app.ui.binding.ContentMainBinding;
import app.ui.binding.ItemSidemenuBinding;
import app.ui.binding.TextInputBinding;
import app.ui.binding.SplashBinding;
import app.ui.binding.TabBarBinding;
import app.ui.binding.FragmentDeviceInfoBinding;
import app.ui.binding.TabBarAltBinding;
import app.ui.binding.DeviceInfoActionsBinding;
import app.ui.binding.DeviceActionItemBinding;
import app.ui.binding.MainToolbarBinding;
import app.ui.binding.DeviceInfoActionsListBinding;
import app.ui.binding.AboutBinding;
import app.ui.binding.SettingsItemBinding;
import app.ui.binding.VideoBinding;
import app.ui.binding.DeviceListContentBinding;
import app.ui.binding.VideoCollapsedBinding;
import app.ui.binding.AccountSettingsBinding;
import app.ui.binding.FragmentDevicesSw533dpBinding;
import app.ui.binding.SettingsWidgetExpandableBinding;
import app.ui.binding.CallButtonsBinding;
import app.ui.binding.CreateAccountBinding;
import app.ui.binding.FragmentHistoryBinding;
import app.ui.binding.SettingsWidgetSpinnerBinding;
import app.ui.binding.ChunkCallInProgressActionsBinding;
import app.ui.binding.FragmentAssistantLoginLinhomeBinding;
import app.ui.binding.FragmentSettingsBinding;
import app.ui.binding.SettingsWidgetSwitchBinding;
import app.ui.binding.ChunkCallInProgressControlsBinding;
import app.ui.binding.AccountFormBinding;
import app.ui.binding.MainMenuBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.ChunkCallInProgressControlsSw533dpBinding;
import app.ui.binding.CallActivityBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance fields; every lookup reads only the static layoutIds table, so all instances
 * behave alike and need no setup before use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the case numbers of the switch in getDataBinder.
   * SparseIntArray.get returns 0 for an absent key, so every value must be positive and 0 means
   * the layout is not one this class binds. The initial capacity of 51 equals the number of
   * entries put below, so filling the table does not make it grow.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(51);

  static {
    // Numbers run in the alphabetical order of the layout names and must match the switch's case
    // labels one to one. Resource variants of a layout share one id and therefore one number; only
    // the tag tells them apart later. A new layout needs a unique positive number here and a
    // matching case, since a number with no case skips the whole switch and getDataBinder returns
    // null.
    layoutIds.put(R.layout.activity_call_in_progress, 1);
    layoutIds.put(R.layout.activity_call_incoming, 2);
    layoutIds.put(R.layout.activity_call_outgoing, 3);
    layoutIds.put(R.layout.activity_main, 4);
    layoutIds.put(R.layout.activity_player, 5);
    layoutIds.put(R.layout.activity_splash, 6);
    layoutIds.put(R.layout.app_bar_main, 7);
    layoutIds.put(R.layout.chunk_call_device_icon_or_video, 8);
    layoutIds.put(R.layout.chunk_call_in_progress_actions, 9);
    layoutIds.put(R.layout.chunk_call_in_progress_actions_1, 10);
    layoutIds.put(R.layout.chunk_call_in_progress_controls, 11);
    layoutIds.put(R.layout.chunk_call_incoming_buttons, 12);
    layoutIds.put(R.layout.chunk_call_name_address, 13);
    layoutIds.put(R.layout.chunk_call_outgoing_buttons, 14);
    layoutIds.put(R.layout.chunk_call_top, 15);
    layoutIds.put(R.layout.chunk_device_infos_actions, 16);
    layoutIds.put(R.layout.chunk_player_controls, 17);
    layoutIds.put(R.layout.content_main, 18);
    layoutIds.put(R.layout.fragment_about, 19);
    layoutIds.put(R.layout.fragment_account, 20);
    layoutIds.put(R.layout.fragment_assistant_create_linhome, 21);
    layoutIds.put(R.layout.fragment_assistant_login_linhome, 22);
    layoutIds.put(R.layout.fragment_assistant_login_sip, 23);
    layoutIds.put(R.layout.fragment_assistant_remote_qr, 24);
    layoutIds.put(R.layout.fragment_assistant_remote_root, 25);
    layoutIds.put(R.layout.fragment_assistant_remote_url, 26);
    layoutIds.put(R.layout.fragment_assistant_root, 27);
    layoutIds.put(R.layout.fragment_device_edit, 28);
    layoutIds.put(R.layout.fragment_device_info, 29);
    layoutIds.put(R.layout.fragment_devices, 30);
    layoutIds.put(R.layout.fragment_history, 31);
    layoutIds.put(R.layout.fragment_settings, 32);
    layoutIds.put(R.layout.fragment_sidemenu, 33);
    layoutIds.put(R.layout.item_action_edit, 34);
    layoutIds.put(R.layout.item_action_info, 35);
    layoutIds.put(R.layout.item_device, 36);
    layoutIds.put(R.layout.item_history, 37);
    layoutIds.put(R.layout.item_sidemenu, 38);
    layoutIds.put(R.layout.item_spinner, 39);
    layoutIds.put(R.layout.settings_widget_basic, 40);
    layoutIds.put(R.layout.settings_widget_expandable, 41);
    layoutIds.put(R.layout.settings_widget_spinner, 42);
    layoutIds.put(R.layout.settings_widget_switch, 43);
    layoutIds.put(R.layout.widget_call_button, 44);
    layoutIds.put(R.layout.widget_call_button_1, 45);
    layoutIds.put(R.layout.widget_device_action_info_tablet_button, 46);
    layoutIds.put(R.layout.widget_round_rect_button, 47);
    layoutIds.put(R.layout.widget_round_rect_button_with_icon, 48);
    layoutIds.put(R.layout.widget_segmented_control, 49);
    layoutIds.put(R.layout.widget_spinner, 50);
    layoutIds.put(R.layout.widget_text_input, 51);
  }

  /**
   * Builds a new one-element list on every call, holding a newly created base-adapters mapper;
   * nothing is cached, so each call returns distinct objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The layout id is translated before the tag is read, so a layout outside layoutIds returns null
   * even for an untagged view. For a known layout the root view's tag must equal
   * "<folder>/<name>_0" exactly, and the folder picks among the layout's variants. Example:
   * R.layout.item_history maps to 37, and the tag "layout-sw533dp-land/item_history_0" selects
   * ItemHistorySw533dpLandBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Any number found is between 1 and 51, and each of those has a case that either returns or
    // throws, so the final return null is reached only when the layout id is absent from the
    // table.
    if(localizedLayoutId > 0) {
      // The tag is an Object, and the tests below call equals on the string literal, so a tag that
      // is not a String never matches and ends in that case's IllegalArgumentException instead of
      // a cast failure.
      final Object tag = view.getTag();
      // A null tag on a known layout throws before the switch runs, whatever layout was asked for.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Within each case the accepted tags are distinct strings, so the order of the if tests
      // never changes the result; every case ends in a throw, so control never falls through into
      // the next case.
      switch(localizedLayoutId) {
        // Accepts the default folder and sw533dp; a tag from any other folder, such as layout-land
        // or layout-sw533dp-land, throws.
        case  1: {
          if ("layout-sw533dp/activity_call_in_progress_0".equals(tag)) {
            return new CallInProgressActionsBinding(bindingComponent, view);
          }
          if ("layout/activity_call_in_progress_0".equals(tag)) {
            return new CallInProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_in_progress is invalid. Received: " + tag);
        }
        // A single variant: only the default-folder tag is accepted, and a tag from any qualified
        // folder throws.
        case  2: {
          if ("layout/activity_call_incoming_0".equals(tag)) {
            return new CallActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_incoming is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_call_outgoing_0".equals(tag)) {
            return new ActivityCallOutgoingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_outgoing is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Here orientation, not width, selects the variant: only layout-land and the default
        // folder are accepted, so an sw533dp tag throws.
        case  5: {
          if ("layout-land/activity_player_0".equals(tag)) {
            return new ActivityPlayerLandBinding(bindingComponent, view);
          }
          if ("layout/activity_player_0".equals(tag)) {
            return new ActivityPlayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new MainToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        // Accepts sw533dp-land and the default folder but not plain sw533dp, unlike content_main
        // and others that list both.
        case  8: {
          if ("layout-sw533dp-land/chunk_call_device_icon_or_video_0".equals(tag)) {
            return new VideoCollapsedBinding(bindingComponent, view);
          }
          if ("layout/chunk_call_device_icon_or_video_0".equals(tag)) {
            return new VideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chunk_call_device_icon_or_video is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/chunk_call_in_progress_actions_0".equals(tag)) {
            return new ChunkCallInProgressActionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chunk_call_in_progress_actions is invalid. Received: " + tag);
        }
        // The "_1" is part of the layout name, so the tag ends in "_1_0" and only the final "_0"
        // is the suffix.
        case  10: {
          if ("layout/chunk_call_in_progress_actions_1_0".equals(tag)) {
            return new CallButtonsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chunk_call_in_progress_actions_1 is invalid. Received: " + tag);
        }
        // The default tag is tested first here and the sw533dp tag second; as the strings differ,
        // swapping them would not change which binding is built.
        case  11: {
          if ("layout/chunk_call_in_progress_controls_0".equals(tag)) {
            return new ChunkCallInProgressControlsBinding(bindingComponent, view);
          }
          if ("layout-sw533dp/chunk_call_in_progress_controls_0".equals(tag)) {
            return new ChunkCallInProgressControlsSw533dpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chunk_call_in_progress_controls is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/chunk_call_incoming_buttons_0".equals(tag)) {
            return new ChunkCallIncomingButtonsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chunk_call_incoming_buttons is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/chunk_call_name_address_0".equals(tag)) {
            return new CallNameAddressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chunk_call_name_address is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/chunk_call_outgoing_buttons_0".equals(tag)) {
            return new WidgetCallButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chunk_call_outgoing_buttons is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/chunk_call_top_0".equals(tag)) {
            return new ChunkCallTopBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chunk_call_top is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/chunk_device_infos_actions_0".equals(tag)) {
            return new ChunkDeviceInfosActionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chunk_device_infos_actions is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/chunk_player_controls_0".equals(tag)) {
            return new ChunkPlayerControlsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chunk_player_controls is invalid. Received: " + tag);
        }
        // Three variants. Example: tag "layout/content_main_0" gives ContentMainBinding,
        // "layout-sw533dp-land/content_main_0" gives TabBarAltBinding, and
        // "layout-land/content_main_0" matches none and throws.
        case  18: {
          if ("layout-sw533dp/content_main_0".equals(tag)) {
            return new TabBarBinding(bindingComponent, view);
          }
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBinding(bindingComponent, view);
          }
          if ("layout-sw533dp-land/content_main_0".equals(tag)) {
            return new TabBarAltBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new AboutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new AccountSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_assistant_create_linhome_0".equals(tag)) {
            return new CreateAccountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assistant_create_linhome is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_assistant_login_linhome_0".equals(tag)) {
            return new FragmentAssistantLoginLinhomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assistant_login_linhome is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_assistant_login_sip_0".equals(tag)) {
            return new AccountFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assistant_login_sip is invalid. Received: " + tag);
        }
        // Accepts sw533dp and the default folder; the sw533dp-land folder is not listed, so such a
        // tag throws.
        case  24: {
          if ("layout-sw533dp/fragment_assistant_remote_qr_0".equals(tag)) {
            return new QrCodeBinding(bindingComponent, view);
          }
          if ("layout/fragment_assistant_remote_qr_0".equals(tag)) {
            return new FragmentAssistantRemoteQrBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assistant_remote_qr is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_assistant_remote_root_0".equals(tag)) {
            return new AssistantRemoteBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assistant_remote_root is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_assistant_remote_url_0".equals(tag)) {
            return new FragmentAssistantRemoteUrlBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assistant_remote_url is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_assistant_root_0".equals(tag)) {
            return new FragmentAssistantRootBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assistant_root is invalid. Received: " + tag);
        }
        // Three variants, default, sw533dp and sw533dp-land, each with its own binding class.
        case  28: {
          if ("layout/fragment_device_edit_0".equals(tag)) {
            return new DeviceDetailBinding(bindingComponent, view);
          }
          if ("layout-sw533dp/fragment_device_edit_0".equals(tag)) {
            return new FragmentDeviceEditSw533dpBinding(bindingComponent, view);
          }
          if ("layout-sw533dp-land/fragment_device_edit_0".equals(tag)) {
            return new FragmentDeviceEditSw533dpLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_edit is invalid. Received: " + tag);
        }
        // Same three folders as fragment_device_edit, each mapped to a different binding class.
        case  29: {
          if ("layout/fragment_device_info_0".equals(tag)) {
            return new FragmentDeviceInfoBinding(bindingComponent, view);
          }
          if ("layout-sw533dp/fragment_device_info_0".equals(tag)) {
            return new DeviceInfoActionsBinding(bindingComponent, view);
          }
          if ("layout-sw533dp-land/fragment_device_info_0".equals(tag)) {
            return new DeviceInfoActionsListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_info is invalid. Received: " + tag);
        }
        // Two variants, sw533dp and default; an sw533dp-land tag throws.
        case  30: {
          if ("layout-sw533dp/fragment_devices_0".equals(tag)) {
            return new FragmentDevicesSw533dpBinding(bindingComponent, view);
          }
          if ("layout/fragment_devices_0".equals(tag)) {
            return new DeviceListContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_devices is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_sidemenu_0".equals(tag)) {
            return new MainMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sidemenu is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/item_action_edit_0".equals(tag)) {
            return new ItemActionEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_action_edit is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/item_action_info_0".equals(tag)) {
            return new DeviceItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_action_info is invalid. Received: " + tag);
        }
        // Three variants; the binding class for each folder carries that folder's qualifier in its
        // name.
        case  36: {
          if ("layout/item_device_0".equals(tag)) {
            return new ItemDeviceBinding(bindingComponent, view);
          }
          if ("layout-sw533dp/item_device_0".equals(tag)) {
            return new ItemDeviceSw533dpBinding(bindingComponent, view);
          }
          if ("layout-sw533dp-land/item_device_0".equals(tag)) {
            return new ItemDeviceSw533dpLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
        }
        // Three variants as for item_device; the tests run in a different order, which has no
        // effect since the tags differ.
        case  37: {
          if ("layout-sw533dp/item_history_0".equals(tag)) {
            return new ItemHistorySw533dpBinding(bindingComponent, view);
          }
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBinding(bindingComponent, view);
          }
          if ("layout-sw533dp-land/item_history_0".equals(tag)) {
            return new ItemHistorySw533dpLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/item_sidemenu_0".equals(tag)) {
            return new ItemSidemenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sidemenu is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/item_spinner_0".equals(tag)) {
            return new DeviceActionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/settings_widget_basic_0".equals(tag)) {
            return new SettingsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for settings_widget_basic is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/settings_widget_expandable_0".equals(tag)) {
            return new SettingsWidgetExpandableBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for settings_widget_expandable is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/settings_widget_spinner_0".equals(tag)) {
            return new SettingsWidgetSpinnerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for settings_widget_spinner is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/settings_widget_switch_0".equals(tag)) {
            return new SettingsWidgetSwitchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for settings_widget_switch is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/widget_call_button_0".equals(tag)) {
            return new CallActionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_call_button is invalid. Received: " + tag);
        }
        // As with chunk_call_in_progress_actions_1, the name itself ends in "_1", so the expected
        // tag ends in "_1_0".
        case  45: {
          if ("layout/widget_call_button_1_0".equals(tag)) {
            return new ListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_call_button_1 is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/widget_device_action_info_tablet_button_0".equals(tag)) {
            return new DeviceInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_device_action_info_tablet_button is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/widget_round_rect_button_0".equals(tag)) {
            return new WidgetRoundRectButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_round_rect_button is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/widget_round_rect_button_with_icon_0".equals(tag)) {
            return new WidgetRoundRectButtonWithIconBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_round_rect_button_with_icon is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/widget_segmented_control_0".equals(tag)) {
            return new WidgetSegmentedControlBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_segmented_control is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/widget_spinner_0".equals(tag)) {
            return new WidgetSpinnerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_spinner is invalid. Received: " + tag);
        }
        // Case 51 is the highest number in layoutIds; a number above it would skip the switch and
        // reach return null.
        case  51: {
          if ("layout/widget_text_input_0".equals(tag)) {
            return new TextInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_text_input is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * A null or empty array returns null before any lookup, so views[0] below always exists.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the other views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so a known layout whose first view has a tag also reaches
      // return null; this overload returns no binding for any input and throws only for a null
      // first-view tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The layout id for a root view's tag "<folder>/<layout name>_0", or 0 for a layout this module
   * does not bind.
   */
  @Override
  public int getLayoutId(String tag) {
    // Rejects a null tag, a tag without the "_0" suffix and a tag with no folder separator before
    // any reflection runs; the '/' test also makes sure indexOf below is not -1.
    if (tag == null || !tag.endsWith("_0") || tag.indexOf('/') < 0) {
      return 0;
    }
    // Drops the folder and the two-character suffix. Example: "layout-sw533dp/item_device_0" has
    // its '/' at index 14 and length 28, so substring(15, 26) gives "item_device". A name that
    // itself ends in "_1", as in "layout/widget_call_button_1_0", keeps that part and gives
    // "widget_call_button_1".
    String name = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
    try {
      // Looks up a public field of R.layout with the extracted name; getInt(null) works because
      // R.layout fields are static ints.
      int id = R.layout.class.getField(name).getInt(null);
      // A name found in R.layout but absent from layoutIds still gives 0, so any nonzero result is
      // an id that getDataBinder will recognise; for "item_device" the id maps to 36 and is
      // returned.
      return layoutIds.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /**
   * Variables are known by number only: there is no BR class with their names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Every id, known or not, gives null, so any text built from this result must handle null.
    return null;
  }
}

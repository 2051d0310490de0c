package config

import org.linphone.core.Config
import org.welrero.LinhomeApplication
import org.welrero.R

/** The app's configuration data: the theme, the device types and the action types, from res/raw. */
object AppPreferences {
    @JvmField
    val themeConfig = load(R.raw.theme)

    @JvmField
    val deviceTypesConfig = load(R.raw.device_types)

    @JvmField
    val actionTypesConfig = load(R.raw.action_types)

    /** The folder of the action types' images. */
    @JvmStatic
    fun getImageSourceUrl() = "action_types"

    /**
     * Needs LinhomeApplication.instance to be set first. The file is read whole, and the reader is
     * closed even if reading fails.
     */
    fun load(id: Int) = Config(LinhomeApplication.instance.resources.openRawResource(id).bufferedReader().use { it.readText() })
}

package config

/** The device types: the sections of res/raw/device_types.ini, each with a text key and an icon. */
object DeviceTypes {
    class DeviceType(val typeKey: String, @JvmField val textKey: String)

    @JvmField
    val types = AppPreferences.deviceTypesConfig.sections().map {
        /**
         * A section without a textkey is named by its own section name.
         */
        DeviceType(it, AppPreferences.deviceTypesConfig.getString(it, "textkey", it)!!)
    }

    /** The image of a type; [large] picks its "icon_large" entry when it has one. */
    fun iconPathFor(type: String, large: Boolean): String? {
        val icon = AppPreferences.deviceTypesConfig.getString(type, "icon", null)
        // Without icon_large, the large image falls back to the plain icon, which may itself be
        // null.
        return if (large) AppPreferences.deviceTypesConfig.getString(type, "icon_large", icon) else icon
    }
}

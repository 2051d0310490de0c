package config

/** The app's texts by key (res/raw/texts.ini); a missing key reads as the key itself. */
object TextResources {
    @JvmField
    val instance = this

    private val texts = AppPreferences.load(org.welrero.R.raw.texts)

    /**
     * A missing key yields the key itself, so an unknown text shows its key rather than nothing.
     */
    @JvmStatic
    fun getText(key: String): String = texts.getString("", key, null) ?: key

    fun translate(key: String) = getText(key)

    /** The text of [key] with "%s" replaced by [arg]. */
    fun format(key: String, arg: String?) = getText(key).replace("%s", arg ?: "")
}

package support

/** One choice of a spinner: its id, the text key shown and an optional icon path. */
class SpinnerItem(val textKey: String, val iconFile: String? = null, val id: String? = textKey)

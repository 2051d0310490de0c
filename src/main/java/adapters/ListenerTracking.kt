package adapters

import org.welrero.R

/**
 * One shared id, so every field keeps its watcher under the same tag key.
 */
object ListenerTracking {
    /** The view tag a text field's watcher is kept under. */
    @JvmField
    val trackingId = R.id.textWatcher
}

package model

/** What a settings row does when it is clicked. */
class DeviceStateModel(private val action: () -> Unit) {
    /**
     * Runs the action given at construction on each click.
     */
    fun onClicked() = action()
}

/*
 * A callback given the new Int each time the watched value changes.
 */
package app.listener

interface SpinnerListener {
    fun onValueChanged(value: Int)
}

/*
 * A ViewModel with no state or methods of its own.
 */
package device

import androidx.lifecycle.ViewModel

class DeviceViewModel : ViewModel()

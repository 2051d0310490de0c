package org.welrero.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import config.DeviceTypes
import config.Theme
import org.welrero.entities.Device

/** Shows a device: its thumbnail when it has one, else the icon of its type. */
class LDeviceImageView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    /**
     * A thumbnail wins over the type icon. With no device, or neither value, the image is cleared
     * so a reused view keeps no old picture.
     */
    fun setDevice(device: Device?) {
        val thumbnail = device?.thumbnailPath
        when {
            thumbnail != null -> Theme.loadImage(thumbnail, this, true)
            device?.type != null -> Theme.loadImage(DeviceTypes.iconPathFor(device.type!!, false), this, false)
            else -> setImageDrawable(null)
        }
    }
}

/*
 * Static drawable lookup through AppCompat, so vector resources also load on older platform
 * versions.
 */
package resources

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources

object DrawableResources {
    @JvmStatic
    fun getDrawable(context: Context, id: Int) = AppCompatResources.getDrawable(context, id)
}

/*
 * Holds an action as a Parcelable pair of type and code. It derives a display name, label and icon
 * URL from the type through ActionTypes and the image source URL, and each of these returns null
 * when type is null.
 */
package org.welrero.entities

import android.os.Parcel
import android.os.Parcelable
import core.ActionTypes
import config.AppPreferences
import util.resolveUrl

data class Action(val type: String?, val code: String?) : Parcelable
{
    fun getTypeName(): String? = type?.let { ActionTypes.getActionTypeName(it) }
    // With a type name "Pay" and code "X1" this gives "Pay - X1"; a null code prints as "null".
    fun getLabel(): String? = type?.let { "${ActionTypes.getActionTypeName(it)} - $code"}
    fun getIconUrl(): String? = type?.let { resolveUrl(AppPreferences.getImageSourceUrl(), it, "icon", it) }
    // What an action button shows: its type's name and icon.
    fun getText(): String? = getTypeName()
    fun getIcon(): String? = getIconUrl()

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeString(type)
        parcel.writeString(code)
    }

    override fun describeContents(): Int { return 0 }

    companion object
    {
        @JvmField
        val CREATOR: Parcelable.Creator<Action> = object : Parcelable.Creator<Action>
        {
            // Reads must follow writeToParcel's order, type then code, or the two fields come back
            // swapped.
            override fun createFromParcel(parcel: Parcel): Action { return Action(parcel.readString(), parcel.readString()) }
            override fun newArray(size: Int): Array<Action?> { return arrayOfNulls(size) }
        }
    }
}

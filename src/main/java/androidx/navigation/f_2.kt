@file:JvmName("f_2")

package androidx.navigation

import android.os.Bundle
import collection.ObjectMap
import reflect.KClassRef
import java.lang.reflect.Method

/**
 * Single-element array holding the Bundle class.
 */
@JvmField
val a = arrayOf(Bundle::class.java)

/**
 * Maps a class reference to a Method.
 */
@JvmField
val b = ObjectMap<KClassRef<out d_2>, Method>()

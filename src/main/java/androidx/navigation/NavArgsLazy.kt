/*
 * Holds a shared one-element parameter-type array of Bundle and a cache keyed by NavArgs classes
 * to reflected methods.
 */
package androidx.navigation

import android.os.Bundle
import androidx.collection.ArrayMap
import java.lang.reflect.Method
import kotlin.reflect.KClass

@JvmField
val methodSignature = arrayOf(Bundle::class.java)

@JvmField
val methodMap = ArrayMap<KClass<out NavArgs>, Method>()

@file:JvmName("AppletsKt")

package com.squareup.applet

import kotlin.jvm.java
import kotlin.reflect.KClass

/**
 * Returns the first applet of the given [type], or throws if there is none.
 */
fun Applets.require(type: KClass<*>) = applets.filterIsInstance(type.java).firstOrNull()
    /**
     * Throws IllegalStateException when no applet of the type is present; only the first match is
     * returned.
     */
    as? Applet ?: error("Unknown applet type $type")

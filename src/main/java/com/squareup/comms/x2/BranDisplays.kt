/*
 * Registry that maps a display type to its one registered AbstractBranDisplay instance, and throws
 * IllegalStateException when none or several match.
 */
package com.squareup.comms.x2

import kotlin.reflect.KClass

object BranDisplays {
    private val BRAN_DISPLAYS: List<AbstractBranDisplay<*, *>> = GeneratedBranDisplays.displayList() + listOf()

    fun <T: AbstractBranDisplay<*, *>> getDisplay(branDisplayClass: KClass<T>): T =
            BRAN_DISPLAYS.filterIsInstance(branDisplayClass.java).singleOrNull()
                    ?: throw IllegalStateException("Unable to get $branDisplayClass, was it added to BRAN_DISPLAYS?")
}

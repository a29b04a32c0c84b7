@file:JvmName("JailTutorialConstants")

package com.squareup.jailkeeper

/**
 * Constants used when loading tutorials in the Jail.
 */
const val SHOWN_JAILSCREEN = "Shown JailScreen"

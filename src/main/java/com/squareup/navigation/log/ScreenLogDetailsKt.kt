/*
 * Gives a screen's log name: its non-null screenLogName when it implements HasLogName, else
 * Objects.getHumanClassName, without unwrapping any Container.
 */
@file:JvmName("ScreenLogDetailsKt")

package com.squareup.navigation.log

import com.squareup.util.Objects

internal fun toScreenLogName(screen: Any): String {
  return (screen as? ScreenLogDetails.HasLogName)?.run { screenLogName } ?: Objects.getHumanClassName(screen)
}

/*
 * Alternately unwraps a Screen and peels a ScreenLogDetails.Container until the result is not a
 * container.
 */
package com.squareup.container

import com.squareup.navigation.log.ScreenLogDetails
import com.squareup.workflow.pos.unwrap
import com.squareup.workflow1.ui.Screen

fun Any.unwrapThroughScreenLogContainer(): Any {
  var current = this
  while (true) {
    val screen = current as? Screen
    if (screen != null) {
      val unwrapped = screen.unwrap()
      if (unwrapped != null) current = unwrapped
    }
    if (current !is ScreenLogDetails.Container) return current
    // A container holding no screen ends the loop and is returned itself.
    current = current.unwrappedScreen ?: return current
  }
}

/*
 * Builds a button component with a string label, a string action, and a style taken from the
 * nested Style enum.
 */
package com.squareup.server.onboard

import com.squareup.protos.client.onboard.ComponentType

class Button : ComponentBuilder(ComponentType.BUTTON) {
  var label by stringPropertyEntry()
  var style by enumPropertyEntry<Style>()
  var action by stringPropertyEntry()

  enum class Style { PRIMARY, SECONDARY, DESTRUCTIVE, UNKNOWN }
}

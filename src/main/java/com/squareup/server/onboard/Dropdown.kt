/*
 * Configures a DROPDOWN_LIST component, exposing its label, placeholder hint, default key and the
 * key and value lists as delegated property entries.
 */
package com.squareup.server.onboard

import com.squareup.protos.client.onboard.ComponentType

class Dropdown : ComponentBuilder(ComponentType.DROPDOWN_LIST) {
  var label: String? by stringPropertyEntry()
  var hint: String? by stringPropertyEntry("placeholder_text")
  var defaultKey: String? by stringPropertyEntry("default_key")
  var keys: List<String>? by stringListPropertyEntry()
  var values: List<String>? by stringListPropertyEntry()
}

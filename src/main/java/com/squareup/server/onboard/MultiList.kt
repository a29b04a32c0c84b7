/*
 * Declares a multiple-select list component whose settings are delegated properties, each read and
 * written through a typed component property entry.
 */
package com.squareup.server.onboard

import com.squareup.protos.client.onboard.ComponentType

class MultiList : ComponentBuilder(ComponentType.MULTIPLE_SELECT_LIST) {
  var label by stringPropertyEntry()
  var defaultKeys by stringListPropertyEntry("default_keys")
  var keys by stringListPropertyEntry()
  var titles by stringListPropertyEntry("values")
  var messages by stringListPropertyEntry("sub_values")
  /**
   * The selection cap is an int entry under max_selected.
   */
  var maxSelectable by intPropertyEntry("max_selected")
}

/*
 * Builds a SINGLE_SELECT_LIST component from string-list keys, titles and messages, plus a label,
 * a default key and a click action string.
 */
package com.squareup.server.onboard

import com.squareup.protos.client.onboard.ComponentType.SINGLE_SELECT_LIST

class RadioList : ComponentBuilder(SINGLE_SELECT_LIST) {
  var label by stringPropertyEntry()
  var defaultKey by stringPropertyEntry("default_key")
  var keys by stringListPropertyEntry()
  var titles by stringListPropertyEntry("values")
  var messages by stringListPropertyEntry("sub_values")
  var onClick by stringPropertyEntry("click_action")
}

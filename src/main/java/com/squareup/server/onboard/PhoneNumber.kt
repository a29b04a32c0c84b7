/*
 * Builds a PHONE_NUMBER component with a label, a placeholder and a default number, all string
 * property entries.
 */
package com.squareup.server.onboard

import com.squareup.protos.client.onboard.ComponentType.PHONE_NUMBER

class PhoneNumber : ComponentBuilder(PHONE_NUMBER) {
  var label by stringPropertyEntry()
  var hint by stringPropertyEntry("placeholder_phone_number")
  var defaultPhone by stringPropertyEntry("default_phone_number")
}

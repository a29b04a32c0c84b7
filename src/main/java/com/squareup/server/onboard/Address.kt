/*
 * Builds an address component with a label and default street, city, state and postal code, each
 * kept as a string property under the key given.
 */
package com.squareup.server.onboard

import com.squareup.protos.client.onboard.ComponentType

class Address : ComponentBuilder(ComponentType.ADDRESS) {
  var label by stringPropertyEntry()
  /**
   * These keys differ from the Kotlin names, so the stored key must be read from the string and
   * not from the property name.
   */
  var defaultStreet1 by stringPropertyEntry("default_address_line_1")
  var defaultStreet2 by stringPropertyEntry("default_address_line_2")
  var defaultCity by stringPropertyEntry("default_locality")
  var defaultState by stringPropertyEntry("default_admin_level_1")
  var defaultPostalCode by stringPropertyEntry("default_postal_code")
}

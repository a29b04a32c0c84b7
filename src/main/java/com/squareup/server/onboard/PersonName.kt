/*
 * Builds a PERSON_NAME component whose label, first and last name placeholders and default first
 * and last names are string property entries.
 */
package com.squareup.server.onboard

import com.squareup.protos.client.onboard.ComponentType.PERSON_NAME

class PersonName : ComponentBuilder(PERSON_NAME) {
  var label by stringPropertyEntry()
  var firstNameHint by stringPropertyEntry("placeholder_first_name")
  var lastNameHint by stringPropertyEntry("placeholder_last_name")
  var defaultFirstName by stringPropertyEntry("default_first_name")
  var defaultLastName by stringPropertyEntry("default_last_name")
}

/*
 * Holds a country name together with its phone country code as an integer.
 */
package com.squareup.ui.crm.edit.phone

data class CountryData(
  val name: String,
  val phoneCountryCode: Int
)

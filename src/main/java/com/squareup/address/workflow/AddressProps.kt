/*
 * Parcelable input for the address workflow: the form's field values, its country and whether
 * editing is enabled.
 */
package com.squareup.address.workflow

import android.os.Parcelable
import com.squareup.CountryCode
import com.squareup.address.Address
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AddressProps(
  val street: String,
  val apartment: String,
  val city: String,
  val state: String,
  val postalCode: String,
  val country: CountryCode,
  val enabled: Boolean = true
) : Parcelable {
  /**
   * Builds props from an Address, falling back to defaultCountryCode (US unless given) when the
   * address has no country.
   */
  constructor(
    address: Address,
    defaultCountryCode: CountryCode = CountryCode.US,
    enabled: Boolean = true
  ) : this(
    address.street,
    address.apartment,
    address.city,
    address.state,
    address.postalCode,
    address.country ?: defaultCountryCode,
    enabled
  )
}

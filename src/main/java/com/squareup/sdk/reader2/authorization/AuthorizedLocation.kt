/*
 * Value object for the location the SDK is authorized for, with hand-written equals, hashCode and
 * toString that cover all five properties.
 */
package com.squareup.sdk.reader2.authorization

import com.squareup.sdk.reader2.payment.CurrencyCode

/** The location that the Reader SDK is authorized for. */
class AuthorizedLocation(
  val locationId: String,
  val currencyCode: CurrencyCode,
  val name: String,
  val businessName: String,
  val cardProcessingActivated: Boolean
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // An exact class match is required, so an instance never equals an instance of a subclass,
    // even when every field matches.
    if (javaClass != other?.javaClass) return false

    other as AuthorizedLocation

    if (locationId != other.locationId) return false
    if (currencyCode != other.currencyCode) return false
    if (name != other.name) return false
    if (businessName != other.businessName) return false
    if (!cardProcessingActivated.equals(other.cardProcessingActivated)) return false

    return true
  }

  /**
   * Folds the fields in declaration order with multiplier 31, so instances that are equal under
   * equals also get equal hashes.
   */
  override fun hashCode(): Int {
    var result = locationId.hashCode()
    result = 31 * result + currencyCode.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + businessName.hashCode()
    result = 31 * result + cardProcessingActivated.hashCode()
    return result
  }

  /**
   * String fields are wrapped in quotes, as in locationId='abc', while currencyCode and the
   * boolean are printed bare.
   */
  override fun toString(): String {
    return "AuthorizedLocation(" +
        "locationId='$locationId', " +
        "currencyCode=$currencyCode, " +
        "name='$name', " +
        "businessName='$businessName', " +
        "cardProcessingActivated=$cardProcessingActivated" +
        ")"
  }
}

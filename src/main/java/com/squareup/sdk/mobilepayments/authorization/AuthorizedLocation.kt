package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.payment.CurrencyCode

/** Description of a location that has been successfully authorized. */
class AuthorizedLocation constructor(
  /** The merchant's unique id. */
  val merchantId: String,

  /** Id of location. */
  val locationId: String,

  /** The currency code. */
  val currencyCode: CurrencyCode,

  /** The name of the location. */
  val name: String,

  /** The name of the business that the location belongs to. */
  val businessName: String,

  /** Whether card processing has been activated for the authorized location. */
  val cardProcessingActivated: Boolean
) {
  /**
   * Equality and hash skip merchantId, so two locations differing only in merchant id compare
   * equal; keep equals and hashCode over the same fields.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as AuthorizedLocation

    if (locationId != other.locationId) return false
    if (currencyCode != other.currencyCode) return false
    if (name != other.name) return false
    if (businessName != other.businessName) return false
    if (cardProcessingActivated != other.cardProcessingActivated) return false
    return true
  }

  /**
   * Must hash exactly the fields equals compares, combined with the usual 31 multiplier.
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
   * Leaves out merchantId, matching the fields used for equality.
   */
  override fun toString(): String {
    return "AuthorizedLocation(locationId='$locationId', currencyCode=$currencyCode, name='$name'," +
        " businessName='$businessName', cardProcessingActivated=$cardProcessingActivated)"
  }
}

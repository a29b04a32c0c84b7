package com.squareup.checkoutflow.receipt.receiptsmsmarketing

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Represents the various formats of a phone number on receipt text marketing.
 *
 * - When a user adds a new phone number, it is represented as an instance of [PlainText]
 * - When a user selects a previously saved phone number, it is represented as an instance
 *   of [FromBackend] containing the phone token.
 */
sealed class SmsMarketingPhoneNumber : Parcelable {

  /**
   * No phone number has been chosen.
   */
  @Parcelize
  object None : SmsMarketingPhoneNumber()

  /**
   * A new phone number entered during this checkout flow. It is sent
   * as the subscriber's phone number.
   */
  @Parcelize
  data class PlainText(val rawValue: String) : SmsMarketingPhoneNumber()

  /**
   * A phone number already known to the backend, referenced by its
   * identifier. The identifier is sent as the subscriber's phone id.
   */
  @Parcelize
  data class FromBackend(val tokenValue: String) : SmsMarketingPhoneNumber()
}

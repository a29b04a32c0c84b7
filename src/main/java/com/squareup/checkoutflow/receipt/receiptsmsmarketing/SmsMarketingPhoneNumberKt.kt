@file:JvmName("SmsMarketingPhoneNumberKt")

package com.squareup.checkoutflow.receipt.receiptsmsmarketing

import com.squareup.protos.postoffice.sms.Subscriber
import com.squareup.protos.postoffice.sms.SubscriptionInvitation

/**
 * Should be used only when the [SubscriptionInvitation] is the remote response
 * to a customer's selection of a previously used phone number.
 */
internal fun SubscriptionInvitation.toSmsMarketingPhoneNumber(): SmsMarketingPhoneNumber {
  // Copied to a local so the null checks below can smart-cast it.
  val subscriber = subscriber
  return if (subscriber?.phone_id != null && subscriber.obfuscated_phone_number != null) {
    SmsMarketingPhoneNumber.FromBackend(subscriber.phone_id)
  } else {
    SmsMarketingPhoneNumber.None
  }
}

internal val SmsMarketingPhoneNumber.subscriber: Subscriber
  get() {
    val builder = Subscriber.Builder()

    // None sets neither field, so it builds a Subscriber with no phone number or id.
    when (this) {
      is SmsMarketingPhoneNumber.PlainText -> builder.phone_number(rawValue)
      is SmsMarketingPhoneNumber.FromBackend -> builder.phone_id(tokenValue)
      SmsMarketingPhoneNumber.None -> Unit
    }

    return builder.build()
  }

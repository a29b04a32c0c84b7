package com.squareup.checkoutflow.receipt.receiptsmsmarketing

import android.os.Parcelable
import com.squareup.protos.postoffice.sms.SubscriptionInvitation
import kotlinx.android.parcel.Parcelize

/**
 * Models the internal state of the receipt SMS marketing flow.
 *
 *
 * These classes replicate a multi-step sequence:
 * 1) Load SubscriptionInvitation
 * 2) Once loaded, prompt UI for a phone number
 * 3) From the UI, allow entry of phone number
 * 3a) If the phone number is invalid, track it in InvalidInputState
 * 3b) Otherwise, accept the subscription with the entered phone number
 *
 *
 * The sealed type hierarchy permits a compiler switch to enforce coverage.
 */
sealed class ReceiptSmsMarketingState : Parcelable {
  /**
   * State that loads the SubscriptionInvitation and does not offer input for the customer.
   */
  @Parcelize
  object SmsMarketingLoading : ReceiptSmsMarketingState()

  /**
   * State that prompts for a phone number for the loaded SubscriptionInvitation.
   */
  @Parcelize
  data class SmsMarketingPrompt(
    val subscriptionInvitation: SubscriptionInvitation
  ) : ReceiptSmsMarketingState() {
    /**
     * The explicit equals compares only subscriptionInvitation, matching what the data class would
     * generate; a different type or null compares unequal.
     */
    override fun equals(other: Any?) = (other as? SmsMarketingPrompt)
        ?.subscriptionInvitation == subscriptionInvitation

    /**
     * Kept consistent with equals: both depend only on subscriptionInvitation.
     */
    override fun hashCode() = subscriptionInvitation.hashCode()
    override fun toString() = "SmsMarketingPrompt(subscriptionInvitation=$subscriptionInvitation)"
  }

  /**
   * State that holds the entered phone number, along with the prompt it came from.
   */
  @Parcelize
  data class SmsMarketingInput(
    val previousSmsMarketingPromptState: SmsMarketingPrompt,
    val smsMarketingPhoneNumber: SmsMarketingPhoneNumber,
    val subscriptionInvitation: SubscriptionInvitation
  ) : ReceiptSmsMarketingState() {
    /**
     * A null or non-SmsMarketingInput argument falls through the safe cast to false; all three
     * properties must match for equality.
     */
    override fun equals(other: Any?) = (other as? SmsMarketingInput)
        ?.let {
          previousSmsMarketingPromptState == it.previousSmsMarketingPromptState &&
              smsMarketingPhoneNumber == it.smsMarketingPhoneNumber &&
              subscriptionInvitation == it.subscriptionInvitation
        }
        ?: false

    /**
     * Uses the 31-multiplier fold so equal instances, per equals above, always produce equal hash
     * codes; any property added to equals must be folded in here too.
     */
    override fun hashCode(): Int {
      var result = previousSmsMarketingPromptState.hashCode()
      result = 31 * result + smsMarketingPhoneNumber.hashCode()
      result = 31 * result + subscriptionInvitation.hashCode()
      return result
    }

    /**
     * The phone number is printed in full through its own toString, so this string can carry it
     * into logs.
     */
    override fun toString() =
      "SmsMarketingInput(previousSmsMarketingPromptState=$previousSmsMarketingPromptState, " +
          "smsMarketingPhoneNumber=$smsMarketingPhoneNumber, subscriptionInvitation=" +
          "$subscriptionInvitation)"
  }

  /**
   * State that tracks invalid input, keeping the input state it came from.
   */
  @Parcelize
  data class InvalidInputState(
    val previousSmsMarketingInputState: SmsMarketingInput
  ) : ReceiptSmsMarketingState()

  /**
   * Reflects just that the application is trying to accept the subscription, with no further
   * input from the customer (or the UI) expected.
   */
  @Parcelize
  data class SmsMarketingAcceptLoading(
    val smsMarketingPhoneNumber: SmsMarketingPhoneNumber,
    val invitationId: String
  ) : ReceiptSmsMarketingState()
}

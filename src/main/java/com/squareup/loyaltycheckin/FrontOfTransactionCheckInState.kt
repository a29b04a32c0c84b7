/*
 * States of the check-in flow. A contact already on the sale starts at
 * CheckingExistingContactAddedToSale, and otherwise the flow starts at EnteringPhone, which leads
 * to LookingUpPhone. Lookups end in WelcomeScreen, RewardCarousel, NewLoyaltyAccount or one of the
 * two error states.
 */
package com.squareup.loyaltycheckin

import com.squareup.protos.client.rolodex.Contact

sealed class FrontOfTransactionCheckInState {
  object NewLoyaltyAccount : FrontOfTransactionCheckInState()

  /**
   * @param previouslyEnteredPhoneNumber optional phone number entered earlier.
   */
  data class EnteringPhone(val previouslyEnteredPhoneNumber: String? = null) :
      FrontOfTransactionCheckInState()

  data class LookingUpPhone(val phoneNumber: String) : FrontOfTransactionCheckInState()

  /**
   * Keeps the number so that going back to EnteringPhone can fill it in again.
   */
  data class ErrorLookingUpPhone(val phoneNumber: String) : FrontOfTransactionCheckInState()

  object ErrorCheckingExistingContactAddedToSale : FrontOfTransactionCheckInState()

  data class CheckingExistingContactAddedToSale(val contact: Contact) :
      FrontOfTransactionCheckInState()

  data class WelcomeScreen(val data: CheckedInData) : FrontOfTransactionCheckInState()

  data class RewardCarousel(val data: CheckedInData) : FrontOfTransactionCheckInState()
}

/*
 * Supplies one fixed catalogue of Bran display definitions, each named as a singleton value rather
 * than constructed, so every caller of displayList gets the same display instances. The object
 * holds no state, and its only behavior is building a list. The list's element type is
 * star-projected so that displays with unrelated type arguments can share it. A new display
 * reaches this catalogue only when it is both imported above and named inside the listOf call,
 * because an import alone adds nothing to the list.
 */
package com.squareup.comms.x2

import com.squareup.x2.bran.api.AddOnResultDisplay
import com.squareup.x2.bran.api.AnimatingPaymentPromptDisplay
import com.squareup.x2.bran.api.AuthDisplay
import com.squareup.x2.bran.api.AuthResultDisplay
import com.squareup.x2.bran.api.AuthorizationDisplay
import com.squareup.x2.bran.api.BirthdayPickerDisplay
import com.squareup.x2.bran.api.BrandSelectedPaymentPromptDisplay
import com.squareup.x2.bran.api.CancelConfirmationDisplay
import com.squareup.x2.bran.api.CardCollectionAuthorizationDisplay
import com.squareup.x2.bran.api.CardLinkedRedemptionDisplay
import com.squareup.x2.bran.api.CardOnFileAuthDisplay
import com.squareup.x2.bran.api.CardOnFileEmailDisplay
import com.squareup.x2.bran.api.CardOnFileErrorDisplay
import com.squareup.x2.bran.api.CardOnFilePostalCodeDisplay
import com.squareup.x2.bran.api.CardPromptDisplay
import com.squareup.x2.bran.api.CashAppLocalCelebrateDisplay
import com.squareup.x2.bran.api.CashAppLocalSignupClaimDisplay
import com.squareup.x2.bran.api.CashAppLocalSignupInstructionDisplay
import com.squareup.x2.bran.api.CashAppLocalSignupPhoneEntryDisplay
import com.squareup.x2.bran.api.CashAppLocalSignupQrCodeDisplay
import com.squareup.x2.bran.api.CashAppLocalSignupReminderDisplay
import com.squareup.x2.bran.api.CashAppLocalSignupSelectionDisplay
import com.squareup.x2.bran.api.CcpaDisplay
import com.squareup.x2.bran.api.CheckoutLinkQrCodeDisplay
import com.squareup.x2.bran.api.ChooseAmountBuyerDisplay
import com.squareup.x2.bran.api.ChooseCustomAmountBuyerDisplay
import com.squareup.x2.bran.api.ChooseDesignBuyerDisplay
import com.squareup.x2.bran.api.CollectCardOnFileCustomerInfoDisplay
import com.squareup.x2.bran.api.CollectPaymentCardInfoDisplay
import com.squareup.x2.bran.api.ConfirmCancelCardCollectionAuthorizationDisplay
import com.squareup.x2.bran.api.ConfirmCartDisplay
import com.squareup.x2.bran.api.ConfirmPayWithCardDisplay
import com.squareup.x2.bran.api.ConfirmPaymentPromptDisplay
import com.squareup.x2.bran.api.ConfirmSplitPaymentDisplay
import com.squareup.x2.bran.api.CustomTipDisplay
import com.squareup.x2.bran.api.CustomerInformationDisplay
import com.squareup.x2.bran.api.CustomerInformationErrorDisplay
import com.squareup.x2.bran.api.DipErrorDisplay
import com.squareup.x2.bran.api.DipPreparingDisplay
import com.squareup.x2.bran.api.DismissibleErrorDisplay
import com.squareup.x2.bran.api.DoneDisplay
import com.squareup.x2.bran.api.EditRewardTierDisplay
import com.squareup.x2.bran.api.EmailInputDisplay
import com.squareup.x2.bran.api.EmoneyErrorDisplay
import com.squareup.x2.bran.api.ErrorHudDisplay
import com.squareup.x2.bran.api.FrontOfTransactionEnrollmentOfferDisplay
import com.squareup.x2.bran.api.FrontOfTransactionErrorDisplay
import com.squareup.x2.bran.api.FrontOfTransactionLoadingDisplay
import com.squareup.x2.bran.api.FrontOfTransactionPhoneEntryDisplay
import com.squareup.x2.bran.api.FrontOfTransactionWelcomeDisplay
import com.squareup.x2.bran.api.LockedIdleDisplay
import com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplay
import com.squareup.x2.bran.api.OrderNotificationsConfirmationDisplay
import com.squareup.x2.bran.api.OrderNotificationsPhoneInputDisplay
import com.squareup.x2.bran.api.OrderNotificationsSelectMethodDisplay
import com.squareup.x2.bran.api.PartialAuthDisplay
import com.squareup.x2.bran.api.PaymentPromptDisplay
import com.squareup.x2.bran.api.PickAccountDisplay
import com.squareup.x2.bran.api.PickApplicationDisplay
import com.squareup.x2.bran.api.PickLanguageDisplay
import com.squareup.x2.bran.api.PickPaymentOptionDisplay
import com.squareup.x2.bran.api.PickReceiptDisplay
import com.squareup.x2.bran.api.PickTipDisplay
import com.squareup.x2.bran.api.ReceiptPhoneInputDisplay
import com.squareup.x2.bran.api.RegisteringBuyerDisplay
import com.squareup.x2.bran.api.ReviewCustomerDisplay
import com.squareup.x2.bran.api.RewardCarouselDisplay
import com.squareup.x2.bran.api.RewardRedeemedDisplay
import com.squareup.x2.bran.api.ScanQrPaymentPromptDisplay
import com.squareup.x2.bran.api.ScanQrPromptDisplay
import com.squareup.x2.bran.api.SelectPaymentTypeDisplay
import com.squareup.x2.bran.api.SignatureDisplay
import com.squareup.x2.bran.api.SmsMarketingCouponSentDisplay
import com.squareup.x2.bran.api.SmsMarketingInputDisplay
import com.squareup.x2.bran.api.SmsMarketingPromptDisplay
import com.squareup.x2.bran.api.SmsMarketingSpinnerDisplay
import com.squareup.x2.bran.api.SwipeOrDipCardScreenDisplay
import com.squareup.x2.bran.api.TeamBadgesActionDisplay
import com.squareup.x2.bran.api.TeamBadgesGlyphDisplay
import com.squareup.x2.bran.api.TeamBadgesMessagesDisplay
import com.squareup.x2.bran.api.TextNotificationPromptDisplay
import com.squareup.x2.bran.api.UnlockedCartOrIdleDisplay
import com.squareup.x2.bran.api.WaitingDisplay

/**
 * Being a Kotlin object, there is exactly one GeneratedBranDisplays, and displayList is called
 * without creating anything. Nothing is cached in a field: the catalogue exists only in the body
 * of displayList, so this object has no state to initialize or keep in sync. Because each entry is
 * named directly, removing or renaming a display elsewhere breaks compilation here rather than
 * silently dropping it from the list at run time.
 */
object GeneratedBranDisplays {
  /**
   * Builds a fresh read-only list on every call, though the display objects inside are the same
   * ones each time. Entries keep exactly the written order, which is mostly but not strictly
   * alphabetical: the reward and tier displays follow the front-of-transaction ones, and the team
   * badge displays run messages, glyph, action. Each of the 83 imported displays appears exactly
   * once, so code that indexes this list sees no repeats. Because of the star projections, readers
   * see each element only as AbstractBranDisplay with unknown type arguments.
   */
  fun displayList(): List<AbstractBranDisplay<*, *>> = listOf(
      AddOnResultDisplay,
      AnimatingPaymentPromptDisplay,
      AuthDisplay,
      AuthResultDisplay,
      AuthorizationDisplay,
      BirthdayPickerDisplay,
      BrandSelectedPaymentPromptDisplay,
      CancelConfirmationDisplay,
      CardCollectionAuthorizationDisplay,
      CardLinkedRedemptionDisplay,
      CardOnFileAuthDisplay,
      CardOnFileEmailDisplay,
      CardOnFileErrorDisplay,
      CardOnFilePostalCodeDisplay,
      CardPromptDisplay,
      CashAppLocalCelebrateDisplay,
      CashAppLocalSignupClaimDisplay,
      CashAppLocalSignupPhoneEntryDisplay,
      CashAppLocalSignupQrCodeDisplay,
      CashAppLocalSignupReminderDisplay,
      CashAppLocalSignupInstructionDisplay,
      CashAppLocalSignupSelectionDisplay,
      CcpaDisplay,
      CheckoutLinkQrCodeDisplay,
      ChooseAmountBuyerDisplay,
      ChooseCustomAmountBuyerDisplay,
      ChooseDesignBuyerDisplay,
      CollectCardOnFileCustomerInfoDisplay,
      CollectPaymentCardInfoDisplay,
      ConfirmCancelCardCollectionAuthorizationDisplay,
      ConfirmCartDisplay,
      ConfirmPayWithCardDisplay,
      ConfirmPaymentPromptDisplay,
      ConfirmSplitPaymentDisplay,
      CustomTipDisplay,
      CustomerInformationDisplay,
      CustomerInformationErrorDisplay,
      DipErrorDisplay,
      DipPreparingDisplay,
      DismissibleErrorDisplay,
      DoneDisplay,
      EmailInputDisplay,
      EmoneyErrorDisplay,
      ErrorHudDisplay,
      FrontOfTransactionLoadingDisplay,
      FrontOfTransactionEnrollmentOfferDisplay,
      FrontOfTransactionErrorDisplay,
      FrontOfTransactionPhoneEntryDisplay,
      FrontOfTransactionWelcomeDisplay,
      RewardCarouselDisplay,
      RewardRedeemedDisplay,
      EditRewardTierDisplay,
      LockedIdleDisplay,
      LoyaltyEnrollmentWorkflowDisplay,
      OrderNotificationsConfirmationDisplay,
      OrderNotificationsPhoneInputDisplay,
      OrderNotificationsSelectMethodDisplay,
      PartialAuthDisplay,
      PaymentPromptDisplay,
      PickAccountDisplay,
      PickApplicationDisplay,
      PickLanguageDisplay,
      PickPaymentOptionDisplay,
      PickReceiptDisplay,
      PickTipDisplay,
      ReceiptPhoneInputDisplay,
      RegisteringBuyerDisplay,
      ReviewCustomerDisplay,
      ScanQrPaymentPromptDisplay,
      ScanQrPromptDisplay,
      SelectPaymentTypeDisplay,
      SignatureDisplay,
      SmsMarketingCouponSentDisplay,
      SmsMarketingInputDisplay,
      SmsMarketingPromptDisplay,
      SmsMarketingSpinnerDisplay,
      SwipeOrDipCardScreenDisplay,
      TeamBadgesMessagesDisplay,
      TeamBadgesGlyphDisplay,
      TeamBadgesActionDisplay,
      TextNotificationPromptDisplay,
      UnlockedCartOrIdleDisplay,
      WaitingDisplay
  )
}

package com.squareup.storeandforward

/**
 * Manages the data for the buttons
 */
interface OfflineModeButtonDataProvider {

  /**
   * Provides information about how to render the offline mode buttons
   */
  fun provideOfflineModeButtonState(
    isTakingPaymentFromInvoice: Boolean,
    hasGiftCardItem: Boolean,
    hasHouseAccountTenderInFlight: Boolean,
    isOfflineTransactionLimitExceeded: Boolean,
    isLocalBillPayment: Boolean,
    cardIsManual: Boolean,
    isPossiblyGiftCard: Boolean,
  ): OfflineModeButtonState

  /**
   * Provides information about how to render the offline mode buttons on the orders screen
   */
  fun provideOrdersOfflineModeButtonState(
    isTakingPaymentFromInvoice: Boolean,
    hasGiftCardItem: Boolean,
    hasHouseAccountTenderInFlight: Boolean,
    amount: Long,
    isLocalBillPayment: Boolean,
    cardIsManual: Boolean,
    isPossiblyGiftCard: Boolean
  ): OfflineModeButtonState

  /**
   * Determines whether or not the current transaction can be processed offline
   */
  fun eligibleToEnterOfflineMode(
    isTakingPaymentFromInvoice: Boolean,
    hasGiftCardItem: Boolean,
    hasHouseAccountTenderInFlight: Boolean,
    amount: Long,
    isLocalBillPayment: Boolean,
    cardIsManual: Boolean,
    isPossiblyGiftCard: Boolean
  ): Boolean
}

package com.squareup.giftcard

/**
 * canUseGiftCards and doesUseGiftCards may differ: the first allows limited gift card features,
 * the second means gift cards appear in the normal flow. Amount limits are in the merchant's
 * currency units, and a null limit means none applies, so callers must handle null rather than
 * treating it as zero. isEGiftCardSellInStoreEnabled suspends, so it must be called from a
 * coroutine.
 */
interface GiftCardSettings {

  /**
   * Sometimes we want to allow some functionality for gift cards without the general ability
   * to use gift cards in the normal flow.
   */
  val canUseGiftCards: Boolean

  /**
   * True if gift cards are normally used in the flow.
   *
   * getDoesUseGiftCards() and getCanUseGiftCards() may return differently in certain
   * circumstances.
   */
  val doesUseGiftCards: Boolean

  /**
   * Specifies whether a merchant can use gift cards at all.
   * Also used to check if the user should ask for permission for this.
   */
  val shouldShowGiftCardReport: Boolean

  /**
   * The system wide BIN prefixes for gift card names
   */
  val giftCardBins: List<String>

  /**
   * The system wide gift card brand name
   */
  val giftCardNames: List<String>

  /**
   * The minimum activation balance that a gift card can be given, or null if no minimum is set.
   * Denominated in the merchant's currency's units.
   */
  val giftCardActivationMinimum: Long?

  /**
   * The maximum activation balance that a gift can be given, or null if no maximum is set.
   * Denominated in the merchant's currency's units.
   */
  val giftCardActivationMaximum: Long?

  /**
   * The maximum total purchase amount allowed using a gift card activation, or null if no
   * maximum is set.
   * Denominated in the merchant's currency's units.
   */
  val giftCardTotalPurchaseMaximum: Long?

  /**
   * The minimum amount allowed by the transaction system for any transaction with a gift card.
   * Denominated in the merchant's currency's units.
   */
  val giftCardTransactionMinimum: Long

  /**
   * Whether this merchant is a third party gift card merchant
   */
  val isThirdPartyGiftCardMerchant: Boolean

  /**
   * Whether the merchant can refund to a gift card when the buyer chooses not to pass in
   * a gift card token for the refund.
   */
  val canRefundToNonOriginalTenderGiftCard: Boolean

  /**
   * Returns whether eGiftCard checkout sell in store is enabled
   */
  suspend fun isEGiftCardSellInStoreEnabled(): EGiftCardSellInStoreEnablement

  /**
   * Can the merchant accept imported 3rd party gift card swipes (aka raw PAN's)?
   */
  val canAcceptImportedThirdPartyGiftCards: Boolean
}

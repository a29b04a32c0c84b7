package com.squareup.settings.server

import com.squareup.giftcard.EGiftCardSellInStoreEnablement
import com.squareup.giftcard.GiftCardSettings
import javax.inject.Inject

/**
 * [GiftCardSettings] read from the account status, through the gift card settings that
 * [AccountStatusSettings] builds from the latest status on each access.
 */
class LegacyGiftCardSettings @Inject constructor(
  private val accountStatusSettings: AccountStatusSettings
) : GiftCardSettings {
  private val settings: com.squareup.settings.server.GiftCardSettings
    get() = accountStatusSettings.giftCardSettings

  override val canUseGiftCards: Boolean
    get() = settings.canUseGiftCards()

  override val doesUseGiftCards: Boolean
    get() = settings.canUseGiftCards()

  override val shouldShowGiftCardReport: Boolean
    get() = settings.canUseGiftCards()

  override val giftCardBins: List<String>
    get() = settings.giftCardBins

  override val giftCardNames: List<String>
    get() = settings.giftCardNames

  override val giftCardActivationMinimum: Long?
    get() = settings.giftCardActivationMinimum

  override val giftCardActivationMaximum: Long?
    get() = settings.giftCardActivationMaximum

  override val giftCardTotalPurchaseMaximum: Long?
    get() = settings.giftCardTotalPurchaseMaximum

  override val giftCardTransactionMinimum: Long
    get() = settings.giftCardTransactionMinimum

  // The account status does not say whether the merchant is one.
  override val isThirdPartyGiftCardMerchant: Boolean
    get() = false

  override val canRefundToNonOriginalTenderGiftCard: Boolean
    get() = settings.canRefundToAnyGiftCard()

  // The account status carries no eGift card configuration.
  override suspend fun isEGiftCardSellInStoreEnabled(): EGiftCardSellInStoreEnablement =
    EGiftCardSellInStoreEnablement.Disabled

  override val canAcceptImportedThirdPartyGiftCards: Boolean
    get() = settings.canAcceptThirdPartyGiftCards()
}

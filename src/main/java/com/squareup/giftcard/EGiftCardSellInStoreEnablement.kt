package com.squareup.giftcard

import com.squareup.protos.client.giftcards.GetEGiftOrderConfigurationResponse

/**
 * Represents a status of enablement for eGiftCard sell in store.
 */
sealed interface EGiftCardSellInStoreEnablement {
  /**
   * Carries the fetched configuration so callers can use it without another request.
   */
  data class Enabled(
    val getEGiftOrderConfigurationResponse: GetEGiftOrderConfigurationResponse
  ) : EGiftCardSellInStoreEnablement

  /**
   * No configuration is held when sell-in-store is off.
   */
  data object Disabled : EGiftCardSellInStoreEnablement
}

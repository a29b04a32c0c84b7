package com.squareup.giftcard

import com.squareup.Pan
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import shadow.com.squareup.Card

/**
 * Which swiped cards may be gift cards (and so get the gift card checks and logging): only with
 * gift cards on, only unbranded or Square gift card cards, and then by BIN and cardholder name,
 * unless the merchant takes third party gift cards.
 */
class GiftCardsTest {

  @Test fun aCardMayBeAGiftCardOnlyByBrandBinAndName() {
    val giftCards = GiftCards(Settings(canUseGiftCards = true))
    val giftCardPan = Pan.fromUnmaskedDigits("7783320000000001")

    assertTrue(giftCards.isPossiblyGiftCard(Card.Brand.UNKNOWN, giftCardPan, "Gift Card"))
    assertFalse(giftCards.isPossiblyGiftCard(Card.Brand.VISA, giftCardPan, "Gift Card"))
    assertFalse(
      giftCards.isPossiblyGiftCard(Card.Brand.UNKNOWN, Pan.fromUnmaskedDigits("4111111111111111"), "Gift Card")
    )
    assertFalse(giftCards.isPossiblyGiftCard(Card.Brand.UNKNOWN, giftCardPan, "Jane Doe"))
    // Gift cards off: nothing is a gift card.
    assertFalse(
      GiftCards(Settings(canUseGiftCards = false))
        .isPossiblyGiftCard(Card.Brand.UNKNOWN, giftCardPan, "Gift Card")
    )
  }

  @Test fun thirdPartyGiftCardMerchantsTakeAnyPanWithoutTheBinCheck() {
    val giftCards = GiftCards(Settings(canUseGiftCards = true, thirdParty = true))

    assertTrue(
      giftCards.isPossiblyGiftCard(Card.Brand.UNKNOWN, Pan.fromUnmaskedDigits("4111111111111111"), "Jane Doe")
    )
    // Without a pan the name check still applies.
    assertFalse(giftCards.isPossiblyGiftCard(Card.Brand.UNKNOWN, null as Pan?, "Jane Doe"))
  }

  private class Settings(
    override val canUseGiftCards: Boolean,
    thirdParty: Boolean = false
  ) : GiftCardSettings {
    override val doesUseGiftCards = canUseGiftCards
    override val shouldShowGiftCardReport = false
    override val giftCardBins = listOf("778332")
    override val giftCardNames = listOf("GIFT CARD")
    override val giftCardActivationMinimum: Long? = null
    override val giftCardActivationMaximum: Long? = null
    override val giftCardTotalPurchaseMaximum: Long? = null
    override val giftCardTransactionMinimum = 0L
    override val isThirdPartyGiftCardMerchant = thirdParty
    override val canRefundToNonOriginalTenderGiftCard = false
    override suspend fun isEGiftCardSellInStoreEnabled(): EGiftCardSellInStoreEnablement =
      EGiftCardSellInStoreEnablement.Disabled
    override val canAcceptImportedThirdPartyGiftCards = false
  }
}

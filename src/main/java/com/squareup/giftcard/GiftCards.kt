package com.squareup.giftcard

import com.squareup.Pan
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.Strings
import javax.inject.Inject
import logcat.LogPriority.DEBUG
import logcat.logcat
import shadow.com.squareup.Card

/**
 * Utilities for dealing with gift cards.
 */
open class GiftCards
@Inject constructor(
  private val giftCardSettings: GiftCardSettings,
) {
  /**
   * Returns true if this is possibly a magnetic strip gift card.
   *
   * This method will:
   *  - return false if the feature flag is not enabled.
   *  - return false if the brand is neither [Card.Brand.UNKNOWN] nor [Card.Brand.SQUARE_GIFT_CARD_V2].
   *  - return true if third party gift cards are accepted and the card has a pan.
   *  - return false if a full pan longer than 4 digits doesn't match a known gift card BIN.
   *  - return false if a cardholder name is present and is not in the set of known gift card names.
   *  - return true otherwise.
   */
  open fun isPossiblyGiftCard(card: Card): Boolean {
    // An empty or null pan counts as empty and skips the third party shortcut.
    return isPossiblyGiftCard(
      brand = card.brand,
      emptyPan = card.pan.isNullOrEmpty(),
      fullPan = card.pan,
      cardholderName = card.name,
    )
  }

  /**
   * Returns true if this is possibly a magnetic strip gift card.
   *
   * Same checks as [isPossiblyGiftCard] for a [Card], without a full pan to check against the
   * gift card BINs.
   */
  fun isPossiblyGiftCard(
    brand: Card.Brand?,
    last4: String?,
    cardholderName: String?
  ): Boolean {
    // With only a last4 there is no full pan, so the BIN check never runs on this path.
    return isPossiblyGiftCard(
      brand,
      last4.isNullOrEmpty(),
      null,
      cardholderName
    )
  }

  /**
   * Returns true if this is possibly a magnetic strip gift card.
   *
   * Same checks as [isPossiblyGiftCard] for a [Card].
   */
  open fun isPossiblyGiftCard(brand: Card.Brand?, pan: Pan?, cardholderName: String?) = isPossiblyGiftCard(
    brand,
    pan.isNullOrEmpty(),
    pan,
    cardholderName
  )

  /**
   * A non-empty pan is accepted as a third party gift card when the merchant accepts them.
   */
  private fun isPossiblyGiftCard(
    brand: Card.Brand?,
    emptyPan: Boolean,
    fullPan: Pan?,
    cardholderName: String?
  ): Boolean {
    logcat(DEBUG) { "isPossiblyGiftCard called with brand $brand emptyPan $emptyPan and cardholderName.isNullOrEmpty(): ${cardholderName.isNullOrEmpty()}" }
    // The settings flag is checked first, so with gift cards off every overload returns false
    // whatever the card.
    if (!giftCardSettings.canUseGiftCards) {
      logcat(DEBUG) { "isPossiblyGiftCard() returning false because feature flag is disabled" }
      return false
    }
    // Any other known brand is ruled out before the pan is looked at, so a null brand also returns
    // false here.
    if (brand != Card.Brand.UNKNOWN && brand != Card.Brand.SQUARE_GIFT_CARD_V2) {
      logcat(DEBUG) { "isPossiblyGiftCard() returning false because brand is $brand" }
      return false
    }

    // If third party gift cards are accepted and a pan is present, then we won't validate
    if (isValidThirdPartyGiftCardPan(emptyPan)) {
      logcat(DEBUG) { "isPossiblyGiftCard() returning true because isValidImportedThirdPartyGiftCardPan" }
      return true
    }

    // Only a full pan can be checked against the gift card BINs.
    if (fullPan != null && fullPan.length > 4 && !matchesBin(fullPan)) {
      logcat(DEBUG) { "isPossiblyGiftCard() returning false because fullPan != null && fullPan.length > 4 && !matchesBin(fullPan)" }
      return false
    }

    val cardNames = giftCardSettings.giftCardNames
    // If cardholder name is not available, we can't get more information.
    if (!cardholderName.isNullOrBlank() && cardNames.isNotEmpty() &&
      cardNames.none {
        cardholderName.equals(it, ignoreCase = true)
      }
    ) {
      logcat(DEBUG) { "isPossiblyGiftCard() returning false because card holder name is invalid" }
      return false
    }
    logcat(DEBUG) { "isPossiblyGiftCard() returning true" }
    return true
  }

  /** Gets whether or not a pan string represents a Square gift card.  */
  open fun isPanStringSquareGiftCard(panString: String) = isSquareGiftCard(Pan.fromUnmaskedDigits(panString))

  /** Gets whether or not a [Pan] represents a Square gift card.  */
  open fun isSquareGiftCard(pan: Pan?): Boolean {
    // Length, Luhn and BIN must all pass; a null pan is never a Square gift card.
    return pan != null && Card.Brand.SQUARE_GIFT_CARD_V2.isValidNumberLength(pan.length) &&
      Card.Brand.SQUARE_GIFT_CARD_V2.validateLuhnIfRequired(pan) && matchesBin(pan)
  }

  /**
   * Gets whether or not the pan represents a third party gift card.
   */
  open fun isValidThirdPartyGiftCardPan(pan: Pan?) = isValidThirdPartyGiftCardPan(Strings.isEmpty(pan))

  /**
   * Gets whether or not the pan represents a third party imported  gift card.
   */
  fun isValidThirdPartyGiftCardPan(emptyPan: Boolean) =
    (giftCardSettings.isThirdPartyGiftCardMerchant ||
      giftCardSettings.canAcceptImportedThirdPartyGiftCards) && !emptyPan

  open fun getCardTypeWarningPair(
    card: Card,
    expectGiftCard: Boolean
  ): Pair<Int, Int>? {
    // The warning pair is only returned when the expectation and the card type disagree; when they
    // agree the result is null.
    val possiblyGiftCard = isPossiblyGiftCard(card)
    return if (expectGiftCard && !possiblyGiftCard) {
      // The first of each pair is the title string and the second the message string.
      Pair(R.string.cnp_invalid_gift_card_title, R.string.cnp_invalid_gift_card_message)
    } else if (!expectGiftCard && possiblyGiftCard) {
      Pair(R.string.cnp_invalid_credit_card_title, R.string.cnp_invalid_credit_card_message)
    } else {
      null
    }
  }

  /** Whether third party gift cards can be taken: the merchant's own or imported ones. */
  open fun isThirdPartyGiftCardFeatureEnabled() =
    giftCardSettings.isThirdPartyGiftCardMerchant || giftCardSettings.canAcceptImportedThirdPartyGiftCards

  /** Whether imported third party gift cards can be accepted */
  open fun isImportedThirdPartyGiftCardFeatureEnabled() =
    giftCardSettings.canAcceptImportedThirdPartyGiftCards

  // With no configured BINs this returns false, so any full pan longer than 4 digits is rejected
  // by the checks above.
  private fun matchesBin(pan: Pan): Boolean {
    val giftCardBins = giftCardSettings.giftCardBins
    return giftCardBins.any { pan.startsWith(it) }
  }
}

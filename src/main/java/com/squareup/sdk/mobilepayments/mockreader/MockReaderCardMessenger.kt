/*
 * Simulates a card reader's payment messaging with no hardware. Test controls insert, remove or
 * tap a mock card, and each action pushes reader output events into one relay that subscribers see
 * through responses. Inserting emits a presence change and then an EMV auth request, while tapping
 * emits only a contactless auth request. The kind of auth request (success, declined or expired)
 * follows the card's behavior, and its payload bytes are built from the brand and the outcome.
 * When the payment flow later sends ProcessARPC, the card remembered from the last insert or tap
 * produces a completed-payment response, so one of those calls must come first.
 */
package com.squareup.sdk.mobilepayments.mockreader

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardIssuerBank
import com.squareup.cardreader.PaymentFeatureMessage.CancelPayment
import com.squareup.cardreader.PaymentFeatureMessage.ProcessARPC
import com.squareup.cardreader.PaymentFeatureMessage.StartEmvPaymentInteraction
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnContactlessEmvAuthRequest
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnEmvAuthRequest
import com.squareup.cardreader.PaymentFeatureOutput.PaymentFeatureResult
import com.squareup.cardreader.PaymentFeatureOutput.PaymentResult
import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.brand
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.sdk.mobilepayments.mockreader.MockReaderCardData.CARD_DECLINED
import com.squareup.sdk.mobilepayments.mockreader.MockReaderCardData.CARD_EXPIRED
import com.squareup.sdk.mobilepayments.mockreader.MockReaderCardData.CARD_OK
import com.squareup.sdk.mobilepayments.mockreader.readers.MockCard
import com.squareup.sdk.mobilepayments.mockreader.readers.MockCardBehavior
import com.squareup.sdk.mobilepayments.payment.Card
import io.reactivex.Observable
import io.reactivex.Single

internal class MockReaderCardMessenger(
  connectionId: Int,
  identifier: CardreaderIdentifier
) : SingleCardreaderMessenger {

  /**
   * Fixed at construction; connectionId() returns this same object on every call.
   */
  private val cardreaderConnectionId =
    CardreaderConnectionId(connectionId, identifier)

  /**
   * Set only by insertCard and cleared by removeCard; tapping leaves it false.
   */
  var cardInserted: Boolean = false

  /**
   * A relay never completes or errors and delivers only to current subscribers, so events emitted
   * before anyone subscribes to responses are dropped.
   */
  private val paymentRelay: PublishRelay<ReaderOutput> = PublishRelay.create()

  /**
   * Remembered from the last insert or tap and read by ProcessARPC; removeCard leaves it set, so a
   * later ARPC still uses the removed card.
   */
  private var currentMockCard: MockCard? = null

  override val responses: Observable<ReaderOutput> = paymentRelay

  /**
   * Emits an absence event even when no card is inserted, and marks the payment as not continuing.
   */
  fun removeCard() {
    cardInserted = false
    paymentRelay.accept(
      EmvPaymentFeatureOutput.OnCardPresenceChanged(
        present = false,
        willContinuePayment = false,
        presenceWasPreviouslyUnknown = false
      )
    )
  }

  fun insertCard(mockCard: MockCard) {
    // A second insert while a card is present is ignored, so the first card stays current and no
    // duplicate events go out.
    if (cardInserted) return
    cardInserted = true
    currentMockCard = mockCard
    paymentRelay.accept(
      EmvPaymentFeatureOutput.OnCardPresenceChanged(
        present = true,
        willContinuePayment = false,
        presenceWasPreviouslyUnknown = false
      )
    )
    // Sent right after the presence event, so listeners see the card arrive before its auth
    // request.
    paymentRelay.accept(mockCard.toOnEmvAuthRequest())
  }

  fun startContactlessPayment(mockCard: MockCard) {
    // Tapping is refused while a card is inserted; unlike insertCard it does not mark a card
    // present and emits no presence event.
    if (cardInserted) return
    currentMockCard = mockCard
    paymentRelay.accept(mockCard.toOnContactlessAuthRequest())
  }

  /**
   * Only three input types are handled: the start message is accepted with no output, and any
   * other input type throws IllegalArgumentException.
   */
  override fun send(message: ReaderInput) {
    when (message) {
      is ProcessARPC -> {
        // Always answers with a successful completion built from the OK outcome, whatever behavior
        // the card had; with no card inserted or tapped yet it throws IllegalStateException.
        currentMockCard?.let { mockCard ->
          val mockCardDescription = mockCard.mockCardToMockCardDescription()
          paymentRelay.accept(
            MockReaderResponses.SuccessfulPaymentComplete(
              mockCardDescription,
              mockreaderCipherText(mockCardDescription.brand, CARD_OK)
            ).response
          )
        } ?: error("Mock card cannot be null")
      }
      is CancelPayment -> paymentRelay.accept(
        PaymentFeatureResult(PaymentResult.Success, CancelPayment)
      )
      is StartEmvPaymentInteraction -> { }
      else -> throw IllegalArgumentException("Unsupported ReaderInput: $message")

    }
  }

  override fun connectionId(): CardreaderConnectionId = cardreaderConnectionId

  override fun submit(message: ReaderInput): Single<ReaderOutput> = this.responses.singleOrError()

  /**
   * Picks the contactless response variant that matches the card's behavior; any behavior other
   * than success, declined or expired throws.
   */
  private fun MockCard.toOnContactlessAuthRequest(): OnContactlessEmvAuthRequest {
    val mockCardDescription = mockCardToMockCardDescription()
    return when (behavior) {
      is MockCardBehavior.Success ->
        MockReaderResponses.ContactlessAuth.Success(
          mockCardDescription,
          mockreaderCipherText(mockCardDescription.brand, CARD_OK)
        ).response
      is MockCardBehavior.Failure.CardDeclined ->
        MockReaderResponses.ContactlessAuth.Declined(
          mockCardDescription,
          mockreaderCipherText(mockCardDescription.brand, CARD_DECLINED)
        ).response
      is MockCardBehavior.Failure.CardExpired ->
        MockReaderResponses.ContactlessAuth.Expired(
          mockCardDescription,
          mockreaderCipherText(mockCardDescription.brand, CARD_EXPIRED)
        ).response
      else -> throw IllegalArgumentException("Unsupported MockCardBehavior: $behavior")
    }
  }

  /**
   * Uses the same behavior mapping as the contactless version but yields the EMV auth request sent
   * after a contact insert.
   */
  private fun MockCard.toOnEmvAuthRequest(): OnEmvAuthRequest {
    val mockCardDescription = mockCardToMockCardDescription()
    return when (behavior) {
      is MockCardBehavior.Success ->
        MockReaderResponses.EmvAuth.Success(
          mockCardDescription,
          mockreaderCipherText(mockCardDescription.brand, CARD_OK)
        ).response
      is MockCardBehavior.Failure.CardDeclined ->
        MockReaderResponses.EmvAuth.Declined(
          mockCardDescription,
          mockreaderCipherText(mockCardDescription.brand, CARD_DECLINED)
        ).response
      is MockCardBehavior.Failure.CardExpired ->
        MockReaderResponses.EmvAuth.Expired(
          mockCardDescription,
          mockreaderCipherText(mockCardDescription.brand, CARD_EXPIRED)
        ).response
      else -> throw IllegalArgumentException("Unsupported MockCardBehavior: $behavior")
    }
  }

  /**
   * Joins the brand name and the outcome name, lowercases the result and swaps underscores for
   * hyphens: a brand named VISA with CARD_OK gives "visa-card-ok", returned as its bytes.
   */
  fun mockreaderCipherText(
    brand: shadow.com.squareup.Card.Brand,
    behavior: MockReaderCardData
  ): List<Byte> =
    "${brand.name}-$behavior"
      .lowercase()
      .replace('_', '-')
      .toByteArray()
      .asList()

  /**
   * Gives each supported brand a fixed description with an unknown issuer bank and its remaining
   * five fields null. The reader brand name differs in some cases, such as MASTERCARD to
   * MASTER_CARD, and any unlisted brand throws IllegalArgumentException.
   */
  private fun MockCard.mockCardToMockCardDescription(): CardDescription = when (brand) {
    Card.Brand.VISA -> CardDescription(
      CardBrand.VISA,
      "1111",
      "Bart Simpson",
      CardIssuerBank.BANK_UNKNOWN,
      null, null, null, null, null
    )
    Card.Brand.MASTERCARD -> CardDescription(
      CardBrand.MASTER_CARD,
      "5100",
      "Jane Doe",
      CardIssuerBank.BANK_UNKNOWN,
      null, null, null, null, null
    )
    Card.Brand.AMERICAN_EXPRESS -> CardDescription(
      CardBrand.AMERICAN_EXPRESS,
      "0009",
      "Marge Simpson",
      CardIssuerBank.BANK_UNKNOWN,
      null, null, null, null, null
    )
    Card.Brand.DISCOVER -> CardDescription(
      CardBrand.DISCOVER,
      "0004",
      "Homer Simpson",
      CardIssuerBank.BANK_UNKNOWN,
      null, null, null, null, null
    )
    Card.Brand.DISCOVER_DINERS -> CardDescription(
      CardBrand.DISCOVER_DINERS,
      "0004",
      "John Doe",
      CardIssuerBank.BANK_UNKNOWN,
      null, null, null, null, null
    )
    Card.Brand.JCB -> CardDescription(
      CardBrand.JCB,
      "5841",
      "Ned Flanders",
      CardIssuerBank.BANK_UNKNOWN,
      null, null, null, null, null
    )
    Card.Brand.CHINA_UNIONPAY -> CardDescription(
      CardBrand.UNION_PAY,
      "0000",
      "Pat Quill",
      CardIssuerBank.BANK_UNKNOWN,
      null, null, null, null, null
    )
    Card.Brand.SQUARE_GIFT_CARD -> CardDescription(
      CardBrand.SQUARE_GIFT_CARD_V2,
      "0000",
      "Nelson Muntz",
      CardIssuerBank.BANK_UNKNOWN,
      null, null, null, null, null
    )
    Card.Brand.INTERAC -> CardDescription(
      CardBrand.INTERAC,
      "1111",
      "Dana Reyes",
      CardIssuerBank.BANK_UNKNOWN,
      null, null, null, null, null
    )
    Card.Brand.SQUARE_CAPITAL_CARD -> CardDescription(
      CardBrand.SQUARE_CAPITAL_CARD,
      "1111",
      "Ralph Wiggum",
      CardIssuerBank.BANK_UNKNOWN,
      null, null, null, null, null
    )
    else -> throw IllegalArgumentException("Unsupported MockCardBrand: ${brand}")
  }
}

/*
 * Simulates a magstripe reader's swipe bus for mock payments. swipe turns a mock card's behavior
 * into a successful or failed swipe event and posts it to one of two publish relays, which
 * consumers read through DANGERdoNotUseDirectly. Subscribing to successful swipes sets isInPayment
 * to true, and disposing that subscription sets it back to false. Every card comes from one shared
 * builder, so pan, name and input type are fixed and only brand and track data vary.
 */
package com.squareup.sdk.mobilepayments.mockreader.environment

import android.util.Base64
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.Pan
import com.squareup.cardreader.CardReaderId
import com.squareup.cardreader.CardreaderType
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.cardreader.toSquareBrand
import com.squareup.sdk.mobilepayments.mockreader.MockReaderCardData
import com.squareup.sdk.mobilepayments.mockreader.readers.MockCard
import com.squareup.sdk.mobilepayments.mockreader.readers.MockCardBehavior
import com.squareup.sdk.mobilepayments.mockreader.readers.MockReader
import com.squareup.wavpool.swipe.SwipeBus
import com.squareup.wavpool.swipe.SwipeEvents.FailedSwipe
import com.squareup.wavpool.swipe.SwipeEvents.SuccessfulSwipe
import io.reactivex.Observable
import java.util.Locale
import javax.inject.Inject
import shadow.com.squareup.Card

@SingleIn(AppScope::class)
internal class MockReaderSwipeBus @Inject constructor() : SwipeBus() {

  companion object {
    private const val MOCK_NAME = "Mock User"

    private const val MOCK_PAN = "411111111111"
  }

  private val successfulSwipeRelay = PublishRelay.create<SuccessfulSwipe>()

  /**
   * [successfulSwipeRelay] wrapped so that [isInPayment] is true while it is subscribed
   * and false once the subscription is disposed.
   */
  private val successfulSwipeObservable: Observable<SuccessfulSwipe> = successfulSwipeRelay
      .doOnSubscribe { isInPayment.accept(true) }
      .doOnDispose { isInPayment.accept(false) }

  private val failedSwipeRelay = PublishRelay.create<FailedSwipe>()

  /**
   * Starts false, and as a BehaviorRelay it hands each new subscriber the latest value at once.
   */
  val isInPayment: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

  /**
   * Shared across calls: createCard overwrites brand and track data on this same builder each time
   * before building.
   */
  private val cardBuilder = Card.Builder()
      .pan(Pan.fromUnmaskedDigits(MOCK_PAN))
      .name(MOCK_NAME)
      .inputType(Card.InputType.R4_ENCRYPTED_TRACK)

  /**
   * Creates a [Card] with the given brand and [MockReaderCardData].
   * The brand and behavior are written as "brand-behavior" in lowercase, with underscores
   * replaced by dashes, and stored base64 encoded as the card's track data.
   */
  fun createCard(
    brand: com.squareup.sdk.mobilepayments.payment.Card.Brand,
    behavior: MockReaderCardData
  ): Card {
    // Example: if the brand name is VISA and the behavior prints as CARD_DECLINED, the text
    // becomes visa-card-declined before base64 encoding.
    val trackDataString = "${brand.toSquareBrand().name}-$behavior"
        .lowercase(Locale.ROOT)
        .replace("_", "-")
    return cardBuilder
        .brand(brand.toSquareBrand())
        .trackData(Base64.encodeToString(trackDataString.toByteArray(), Base64.NO_WRAP))
        .build()
  }

  fun swipe(
    reader: MockReader.MagstripeReader,
    mockCard: MockCard,
  ) {
    // Declined and expired cards still post a successful swipe, because the outcome travels in the
    // encoded track data. BadSwipe posts a failed swipe, and any other behavior posts nothing. The
    // reader id comes from hashCode, so one reader instance keeps one id.
    when (mockCard.behavior) {
      is MockCardBehavior.Success -> post(SuccessfulSwipe(
          CardReaderId(reader.hashCode()),
          createCard(mockCard.brand, MockReaderCardData.CARD_OK),
          true,
          false,
          CardreaderType.R4
      ))
      is MockCardBehavior.Failure.CardDeclined -> post(SuccessfulSwipe(
          CardReaderId(reader.hashCode()),
          createCard(mockCard.brand, MockReaderCardData.CARD_DECLINED),
          true,
          false,
          CardreaderType.R4
      ))
      is MockCardBehavior.Failure.CardExpired -> post(SuccessfulSwipe(
          CardReaderId(reader.hashCode()),
          createCard(mockCard.brand, MockReaderCardData.CARD_EXPIRED),
          true,
          false,
          CardreaderType.R4
      ))
      is MockCardBehavior.Failure.BadSwipe -> post(FailedSwipe.fromSwipeStraight(
          true))
      else -> Unit
    }
  }

  /**
   * A PublishRelay keeps no history, so events posted while nothing is subscribed are dropped.
   */
  override fun post(event: SuccessfulSwipe) {
    successfulSwipeRelay.accept(event)
  }

  override fun post(event: FailedSwipe) {
    failedSwipeRelay.accept(event)
  }

  /**
   * Successful swipes go through the wrapped observable, so subscribing updates isInPayment;
   * failed swipes use the bare relay and leave it unchanged.
   */
  override fun DANGERdoNotUseDirectly(): SwipeBus.Danger = object : SwipeBus.Danger() {
    override fun successfulSwipes(): Observable<SuccessfulSwipe> = successfulSwipeObservable
    override fun failedSwipes(): Observable<FailedSwipe> = failedSwipeRelay
  }
}
